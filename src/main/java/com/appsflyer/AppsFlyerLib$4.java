/*
 * Maps each EmailsCryptType constant, indexed by ordinal, to a fixed number from 1 to 4, so
 * branches can use these numbers instead of ordinals that change when the enum's order does.
 */
package com.appsflyer;

final class AppsFlyerLib$4 {
    // Maps each EmailsCryptType ordinal to its switch case index
    static final int[] $SwitchMap$com$appsflyer$AppsFlyerProperties$EmailsCryptType = new int[AppsFlyerProperties.EmailsCryptType.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time leaves its slot at 0
        // while the others still get their numbers.
        try {
            $SwitchMap$com$appsflyer$AppsFlyerProperties$EmailsCryptType[AppsFlyerProperties.EmailsCryptType.SHA1.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$appsflyer$AppsFlyerProperties$EmailsCryptType[AppsFlyerProperties.EmailsCryptType.MD5.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$appsflyer$AppsFlyerProperties$EmailsCryptType[AppsFlyerProperties.EmailsCryptType.SHA256.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$appsflyer$AppsFlyerProperties$EmailsCryptType[AppsFlyerProperties.EmailsCryptType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
