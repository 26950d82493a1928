/*
 * Holds the resource ids a tutorial step displays (title, text, image, animation, background and
 * button text) and whether the user may leave the tutorial during that step. Steps build one
 * through the nested Builder and hand it out through getStepResources.
 */
package com.ar.lornelin.utils.tutorial;

public class StepResources {
    /**
     * Resource ids are plain ints; 0 is what the Builder leaves for an item that was never set, as
     * with the title of the stand step.
     */
    int titleId;
    int textId;
    int imageId;
    int animId;
    int backgroundId;
    int textBtnId;
    /**
     * Read by TutorialHelper.exitTutorial: when false, requests to leave the tutorial during this
     * step are ignored.
     */
    boolean cancelable;

    public StepResources(int titleId, int textId, int imageId, int animId, int backgroundId, int textBtnId,boolean cancelable) {
        this.titleId = titleId;
        this.textId = textId;
        this.imageId = imageId;
        this.animId = animId;
        this.backgroundId = backgroundId;
        this.textBtnId = textBtnId;
        this.cancelable = cancelable;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getTextId() {
        return textId;
    }

    public int getImageId() {
        return imageId;
    }

    public int getAnimId() {
        return animId;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public int getTextBtnId() {
        return textBtnId;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Fluent builder: each setter stores one value and returns the same builder so calls can be
     * chained. Unset ids stay 0 and cancelable stays true, so only steps that call
     * setCancelable(false), such as the end step, block exiting.
     */
    public static class Builder {

        private int titleId = 0;
        private int textId = 0;
        private int imageId = 0;
        private int animId = 0;
        private int backgroundId = 0;
        private int textBtnId = 0;
        private boolean cancelable = true;

        public Builder setTitleId(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder setTextId(int textId) {
            this.textId = textId;
            return this;
        }

        public Builder setImageId(int imageId) {
            this.imageId = imageId;
            return this;
        }

        public Builder setAnimId(int animId) {
            this.animId = animId;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public Builder setTextBtnId(int textBtnId) {
            this.textBtnId = textBtnId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Copies the current values into a new StepResources, so setter calls made on the builder
         * afterwards do not change instances already built.
         */
        public StepResources build() {
            return new StepResources(titleId, textId, imageId, animId, backgroundId, textBtnId,cancelable);
        }
    }
}
