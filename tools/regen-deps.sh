#!/usr/bin/env bash
# Regenerates the flat dependency list that pom.xml holds between its deps:begin/end marks.
set -e
cd "$(dirname "$0")/.." && mkdir -p target
python3 tools/flat-deps.py \
  com.google.dagger:hilt-android:2.38.1 com.google.dagger:dagger:2.38.1 com.google.dagger:hilt-core:2.38.1 \
  com.google.code.gson:gson:2.10.1 org.greenrobot:eventbus:3.3.1 \
  io.github.scwang90:refresh-layout-kernel:2.1.0 io.github.scwang90:refresh-header-material:2.1.0 \
  io.github.scwang90:refresh-footer-classics:2.1.0 \
  io.coil-kt:coil:2.4.0 io.github.lucksiege:pictureselector:v3.11.1 io.github.lucksiege:compress:v3.11.1 \
  com.github.bumptech.glide:glide:4.16.0 com.alibaba:arouter-api:1.5.2 \
  com.geyifeng.immersionbar:immersionbar:3.2.2 com.geyifeng.immersionbar:immersionbar-components:3.2.2 \
  com.tencent.tbs:tbssdk:44286 com.fasterxml.jackson.core:jackson-annotations:2.17.2 \
  com.github.jenly1314:zxing-lite:2.1.1 com.google.zxing:core:3.5.3 \
  androidx.camera:camera-core:1.5.3 androidx.camera:camera-camera2:1.5.3 androidx.camera:camera-lifecycle:1.5.3 \
  androidx.camera:camera-view:1.5.3 \
  com.guolindev.permissionx:permissionx:1.7.1 \
  io.reactivex.rxjava2:rxjava:2.2.21 io.reactivex.rxjava2:rxandroid:2.1.1 \
  cn.bingoogolapple:bga-banner:2.1.7 xyz.doikki.android.dkplayer:dkplayer-java:3.3.7 \
  com.google.guava:guava:33.4.8-android com.caverock:androidsvg-aar:1.4 com.alipay.sdk:alipaysdk-android:15.8.12 \
  com.squareup.retrofit2:retrofit:2.9.0 com.squareup.retrofit2:converter-gson:2.9.0 com.squareup.retrofit2:adapter-rxjava2:2.9.0 \
  com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0 \
  de.hdodenhof:circleimageview:3.1.0 com.tencent.bugly:crashreport_upgrade:1.6.1 \
  io.github.h07000223:flycoTabLayout:3.0.0 com.google.android.material:material:1.9.0 \
  androidx.annotation:annotation:1.8.1 androidx.databinding:viewbinding:8.13.2 \
  androidx.recyclerview:recyclerview:1.3.2 androidx.constraintlayout:constraintlayout:2.1.4 \
  androidx.lifecycle:lifecycle-viewmodel-ktx:2.6.2 androidx.lifecycle:lifecycle-runtime-ktx:2.6.2 \
  androidx.lifecycle:lifecycle-livedata-ktx:2.6.2 androidx.lifecycle:lifecycle-viewmodel-savedstate:2.6.2 \
  androidx.fragment:fragment-ktx:1.6.2 androidx.activity:activity-ktx:1.8.2 androidx.core:core-ktx:1.12.0 \
  androidx.appcompat:appcompat:1.6.1 androidx.viewpager2:viewpager2:1.0.0 \
  androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.viewpager:viewpager:1.0.0 \
  androidx.cardview:cardview:1.0.0 androidx.drawerlayout:drawerlayout:1.1.1 androidx.documentfile:documentfile:1.0.1 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.7.3 \
  --pin org.jetbrains.kotlin:kotlin-stdlib:2.2.21 org.jetbrains.kotlin:kotlin-stdlib-jdk7:2.2.21 \
        org.jetbrains.kotlin:kotlin-stdlib-jdk8:2.2.21 androidx.annotation:annotation:1.8.1 \
        androidx.databinding:viewbinding:8.13.2 \
  --skip com.google.dagger:dagger-lint-aar org.jetbrains.kotlin:kotlin-stdlib-common \
        com.android.support:support-v4 com.android.support:appcompat-v7 com.android.support:support-annotations \
  > target/deps.xml
python3 - <<'PY'
import re
pom = open('pom.xml').read()
deps = open('target/deps.xml').read()
pom = re.sub(r'(<!-- deps:begin -->\n).*?(<!-- deps:end -->)', lambda m: m.group(1) + deps + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
PY
