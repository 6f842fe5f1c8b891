package com.lorberia.globalvideocall.RealVideos.model;

/**
 * The recorded-video index: the base URLs that video and thumbnail names are appended to. Its
 * items are VideoData, one video with its thumbnail.
 */
public class Videos {

    private String baseUrlVideo;
    private String baseUrlThumb;

    public String getBaseUrlVideo() {
        return baseUrlVideo;
    }

    public void setBaseUrlVideo(String baseUrlVideo) {
        this.baseUrlVideo = baseUrlVideo;
    }

    public String getBaseUrlThumb() {
        return baseUrlThumb;
    }

    public void setBaseUrlThumb(String baseUrlThumb) {
        this.baseUrlThumb = baseUrlThumb;
    }

    public static class VideoData {

        private String thumbName;
        private String videoName;

        public String getThumbName() {
            return thumbName;
        }

        public void setThumbName(String thumbName) {
            this.thumbName = thumbName;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }
    }
}
