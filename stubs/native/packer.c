/*
 * Stand-in for the packer's native runtime (libFxDcc.so and libprotconfig.so), which can't be had.
 * The real libraries bound the app's method bodies at run time; those bodies now stand in the
 * classes themselves, so binding and the special class initialisers have nothing left to do.
 * JNI types are spelled as plain pointers: no JNI header is needed.
 */
#define ENTRY(name) void name(void *env, void *cls, void *caller) { (void) env; (void) cls; (void) caller; }

void Java_com_umeng_pagesdk_apkfxxxxxxx_Loader_registerNativesForClass(void *env, void *cls, int index, void *clazz) {
    (void) env; (void) cls; (void) index; (void) clazz;
}

void Java_com_umeng_pagesdk_apkfxconfig_Loader_registerNativesForClass(void *env, void *cls, int index, void *clazz) {
    (void) env; (void) cls; (void) index; (void) clazz;
}

ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_10_120)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_11_120)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_12_120)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_13_120)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_14_1100)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_15_100)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_16_120)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_11_100)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_13_100)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_15_1270)
ENTRY(Java_com_umeng_pagesdk_apkfxconfig_hidden_Hidden0_special_1clinit_16_180)
