set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor
unzip -p target/dependency/monitor-*.aar classes.jar > target/monitor.jar
awk -F'[ =;]+' '/class/{t=$6} /int/{print "com.sellerex.books24837:" t "/" $5 "=" $6}' src/main/java/com/sellerex/books24837/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
mvn test -DargLine=-Xbootclasspath/a:target/monitor.jar
