package com.brivoro.sportsguide.csp

/**
 * Credentials of the COS upload; UploadUtil gives them through its lifecycleCredentialProvider
 * block, so this holder has nothing to do.
 */
class MySessionCredentialProvider
