#!/bin/bash
set -e
command -v aapt || { apt-get update && apt-get install -y aapt; }
npm ci
cap=node_modules/@capacitor/android/capacitor/src/main
rm -rf target && mkdir -p target/src
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -q "$a" -d "$d"; unzip -qo "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=($(grep -Po 'package="\K[^"]*' "$d/AndroidManifest.xml"))
done
sed -i "s/<id name=/<item type=\"id\" name=/g" target/lib/*/res/values/values.xml
cp -r src/main/java/. $cap/java/. target/src
IFS=:; aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $cap/res ${res[@]} \
  -A src/main/assets -A $cap/assets -I target/lib/android-all-*.jar \
  -J target/src -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages "${pkgs[*]}"
mvn test
