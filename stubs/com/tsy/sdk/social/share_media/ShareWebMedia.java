// Stand-in for the social SDK's ShareWebMedia: a web page to share (sharing is not available
// here, so its details are taken and dropped).
package com.tsy.sdk.social.share_media;

import android.graphics.Bitmap;

public class ShareWebMedia {

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setWebPageUrl(String webPageUrl) {
    }

    public void setThumb(Bitmap thumb) {
    }
}
