/*
 * A tutorial step layout whose title, text, image and next button are found by id after inflation
 * and exposed through getters. On a configuration change it reloads three margin dimensions from
 * resources and writes them into each child's layout params. It then requests layout, so margins
 * that differ per configuration take effect without inflating again.
 */
package com.ar.lornelin.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ar.lornelin.R;

public class TutorialStepView extends RelativeLayout {

    private TextView title;

    private TextView text;

    private ImageView image;

    private Button nextButton;

    public TutorialStepView(Context context) {
        super(context);
    }

    public TutorialStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TutorialStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public TutorialStepView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Re-reads the margins from resources so they match the new configuration.
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.padding_medium);
        int paddingTitle = getContext().getResources().getDimensionPixelSize(R.dimen.tutorial_text_top_margin);
        int paddingButton = getContext().getResources().getDimensionPixelSize(R.dimen.tutorial_button_margin);

        // The cast assumes each child sits directly in this RelativeLayout. The fields must
        // already be set by onFinishInflate, or this throws.
        LayoutParams lpTitle = (LayoutParams) title.getLayoutParams();
        // The title gets only a top margin. The text gets a top margin of padding_medium, while
        // the image and the button get their margin on all four sides.
        lpTitle.setMargins(0, paddingTitle, 0, 0);
        // Changing the params object in place does not lay the view out again by itself, so each
        // child requests layout after its margins change.
        title.requestLayout();

        LayoutParams lpText = (LayoutParams) text.getLayoutParams();
        lpText.setMargins(0, padding, 0, 0);
        text.requestLayout();

        LayoutParams lpImage = (LayoutParams) image.getLayoutParams();
        lpImage.setMargins(padding, padding, padding, padding);
        image.requestLayout();

        LayoutParams lpButton = (LayoutParams) nextButton.getLayoutParams();
        lpButton.setMargins(paddingButton, paddingButton, paddingButton, paddingButton);
        nextButton.requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        title = (TextView) findViewById(R.id.title);
        text = (TextView) findViewById(R.id.text);
        image = (ImageView) findViewById(R.id.image);
        nextButton = (Button) findViewById(R.id.button);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getText() {
        return text;
    }

    public ImageView getImage() {
        return image;
    }

    public Button getNextButton() {
        return nextButton;
    }
}
