# Fixes R.java's ids in public.xml, packs target/app.apk, runs the test
set -e
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} /final class [a-z]/{t=$5} / int /{sub(";","");print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"} END{print "</resources>"}' \
  src/main/java/com/zalmevia/app/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
mvn -q test
