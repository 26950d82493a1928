/*
 * Opening tutorial step that shows a text, a background and a button text, and stays cancelable by
 * default.
 */
package com.ar.lornelin.utils.tutorial;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;

public class TutorialStandStep extends TutorialActionMethod {

    public TutorialStandStep(AugmentPlayerAdvanced augmentPlayerAdvanced) {
        super(augmentPlayerAdvanced,
                new StepResources.Builder()
                        .setTextId(R.string.tutorial_text_stand)
                        .setBackgroundId(R.drawable.background_with_logo)
                        .setTextBtnId(R.string.tutorial_btn_letsgo)
                        .build()
        );
    }

    /**
     * Nothing is started or observed here, so the step stays at status 0 until endStep or
     * exitTutorial is called from outside this class.
     */
    @Override
    void subStart() {
    }

    @Override
    void subEnd() {

    }

}
