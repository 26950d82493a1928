/*
 * Final tutorial step: it shows an end title and text, cannot be cancelled, and ends itself four
 * seconds after it starts.
 */
package com.ar.lornelin.utils.tutorial;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class TutorialEndStep extends TutorialActionMethod {

    public TutorialEndStep(AugmentPlayerAdvanced augmentPlayerAdvanced) {
        super(augmentPlayerAdvanced,
                new StepResources.Builder()
                        .setTitleId(R.string.tutorial_title_end)
                        .setTextId(R.string.tutorial_text_end)
                        .setBackgroundId(R.drawable.background)
                        .setCancelable(false)
                        .build());
    }

    @Override
    void subStart() {
        // The timer's subscription is not kept, so subEnd has nothing to release. After 4000 ms
        // endStep publishes 3, and since no step follows, TutorialHelper finishes the tutorial.
        Observable
                .timer(4000, TimeUnit.MILLISECONDS)
                .subscribe(ignore-> TutorialEndStep.this.endStep());
    }

    @Override
    void subEnd() {}

}
