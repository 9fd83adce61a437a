#!/bin/bash -e
# Fetches Capacitor, builds the resources and Capacitor with aapt and javac, then runs the test.
npm i --no-save @capacitor/android@4.8.2
c=node_modules/@capacitor/android/capacitor/src/main t=target
mvn -q dependency:copy-dependencies
mkdir -p $t/classes $t/gen
r="-S src/main/res -S $c/res" p=
for a in $t/dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $t/classes
  [ -d $d/res ] && r="$r -S $d/res"
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name/<item type="id" name/' $t/dependency/*/res/values/values.xml
aapt package -fm -M src/main/AndroidManifest.xml $r --auto-add-overlay -A src/main/assets -A $c/assets -I $t/dependency/android-all-*.jar -J $t/gen -F $t/app.ap_ --extra-packages ${p#:} --custom-package com.getcapacitor.android
javac -nowarn -cp "$t/dependency/*:$t/classes" -d $t/classes $(find $c/java $t/gen -name '*.java')
mvn test
