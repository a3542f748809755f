// Stand-in for the social SDK's PlatformType: the platforms the screens sign in or share with.
package com.tsy.sdk.social;

public enum PlatformType {
    WEIXIN, QQ
}
