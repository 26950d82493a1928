/*
 * Lets the user view and edit how the first 3D model is displayed, then saves the edits to the
 * server and applies them in the player. The constructor copies the engine's current
 * Model3dConfiguration into bindable observable fields, holding numbers as US-formatted text. The
 * focus listener and restoreDefaultValues keep that text within valid ranges. saveValues writes
 * the fields back into the engine's first model configuration and sends the model to
 * Model3DServices. On success it stores the model, refreshes the engine and emits the model on the
 * response observable; if the fields cannot be read, it emits null instead.
 */
package com.ar.lornelin.ui.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.EditText;

import augment.core.Augment;
import augment.core.Model3dConfiguration;
import augment.core.Model3dDescription;

import com.ar.lornelin.R;
import com.ar.lornelin.arplayer.AugmentPlayerAdvanced;
import com.ar.lornelin.arplayer.model.DisplayConfiguration;
import com.ar.lornelin.arplayer.model.Model3D;
import com.ar.lornelin.arplayer.payloads.Model3dUpdatePayload;
import com.ar.lornelin.arplayer.services.v2.Model3DServices;
import com.ar.lornelin.sync.data.RealmDataStore;
import com.ar.lornelin.ui.dialogs.MessageDisplayer;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class DisplayConfigurationViewModel {

  private final AugmentPlayerAdvanced augmentPlayerAdvanced;
  private final Model3DServices model3DServices;
  private final RealmDataStore realmDataStore;
  private final MessageDisplayer messageDisplayer;
  /**
   * The model being edited, fixed at construction as the player's first model. saveValues updates
   * it in place and sends it to the server.
   */
  private final Model3D model3D;

  /**
   * Reports save outcomes: the saved model after a successful update, or null when the fields
   * could not be converted. As a BehaviorSubject it replays the latest outcome to later
   * subscribers. A failed network update emits nothing here.
   */
  private BehaviorSubject<Model3D> responseHandlerObservable = BehaviorSubject.create();

  public final ObservableBoolean enableAutomaticFitToView;
  public final ObservableBoolean isPositionFixed;
  public final ObservableBoolean isRotationFixed;
  public final ObservableField<String> positionX;
  public final ObservableField<String> positionY;
  public final ObservableField<String> positionZ;
  public final ObservableField<String> positionUnit;
  public final ObservableField<String> rotationX;
  public final ObservableField<String> rotationY;
  public final ObservableField<String> rotationZ;
  public final ObservableField<String> scale;
  public final ObservableBoolean isScaleFixed;
  public final ObservableBoolean areLightsEnabled;
  public final ObservableBoolean areShadowsFixed;
  public final ObservableBoolean isEnvmapEnabled;
  public final ObservableBoolean isBumpmapEnabled;
  public final ObservableBoolean isFogEnabled;

  /**
   * Serves both as the exclusive minimum for scale in isValidValue and as the value scale falls
   * back to.
   */
  private static float INITIAL_SCALE_MINIMUM_VALUE = 0.0001f;
  /**
   * Two decimals for position and rotation text. Scale uses four decimals ("%.4f") everywhere in
   * this class.
   */
  private static String DEFAULT_FORMAT = "%.2f";

  @Inject
  public DisplayConfigurationViewModel(AugmentPlayerAdvanced augmentPlayerAdvanced,
      Model3DServices model3DServices, RealmDataStore realmDataStore,
      MessageDisplayer messageDisplayer) {
    this.augmentPlayerAdvanced = augmentPlayerAdvanced;
    this.model3DServices = model3DServices;
    this.realmDataStore = realmDataStore;
    this.messageDisplayer = messageDisplayer;

    // Every field below is read once from the engine here, so later changes to the engine
    // configuration are not shown until a new view model is built.
    model3D = this.augmentPlayerAdvanced.getFirstModel3d();
    Model3dConfiguration displayConfiguration =
        augmentPlayerAdvanced.getEngineProxy().computeDisplayConfigurationModel();
    enableAutomaticFitToView = new ObservableBoolean(displayConfiguration.getIs_fit_to_view_computed());
    isPositionFixed = new ObservableBoolean(displayConfiguration.getIs_initial_position_fixed());
    isRotationFixed = new ObservableBoolean(displayConfiguration.getIs_initial_rotation_fixed());
    // Example: an initial x of 1.23456f shows as "1.23", while the scale field below would show
    // the same number as "1.2346".
    positionX = new ObservableField<>(
        floatToFormatString(displayConfiguration.getInitial_position_x(), DEFAULT_FORMAT));
    positionY = new ObservableField<>(
        floatToFormatString(displayConfiguration.getInitial_position_y(), DEFAULT_FORMAT));
    positionZ = new ObservableField<>(
        floatToFormatString(displayConfiguration.getInitial_position_z(), DEFAULT_FORMAT));
    // The unit is kept as its string form; saveValues passes that text to Augment.from_string to
    // turn it back into a unit.
    positionUnit = new ObservableField<>(displayConfiguration.getInitial_position_unit().toString());
    rotationX = new ObservableField<>(
        floatToFormatString(displayConfiguration.getInitial_rotation_x(), DEFAULT_FORMAT));
    rotationY = new ObservableField<>(
        floatToFormatString(displayConfiguration.getInitial_rotation_y(), DEFAULT_FORMAT));
    rotationZ = new ObservableField<>(
        floatToFormatString(displayConfiguration.getInitial_rotation_z(), DEFAULT_FORMAT));
    scale = new ObservableField<>(
        floatToFormatString(displayConfiguration.getInitial_scale(), "%.4f"));
    isScaleFixed = new ObservableBoolean(displayConfiguration.getIs_initial_scale_fixed());
    areLightsEnabled = new ObservableBoolean(displayConfiguration.getAre_lights_enabled());
    areShadowsFixed = new ObservableBoolean(displayConfiguration.getAre_shadows_enabled());
    isEnvmapEnabled = new ObservableBoolean(displayConfiguration.getIs_envmap_enabled());
    isBumpmapEnabled = new ObservableBoolean(displayConfiguration.getIs_bumpmap_enabled());
    isFogEnabled = new ObservableBoolean(displayConfiguration.getIs_fog_enabled());
  }

  public void saveValues() {
    try {
      // Works on the configuration of the engine's first model. An empty model list throws here
      // and is handled by the catch below, the same way as bad field text.
      Model3dDescription model3d =
          augmentPlayerAdvanced.getEngineProxy().getModelList().get(0);
      Model3dConfiguration conf = model3d.configuration();
      conf.setIs_fit_to_view_computed(enableAutomaticFitToView.get());
      // getFloat throws on text that is not a float, for example an empty field, which ends the
      // save before any request is sent.
      conf.setInitial_position_x(getFloat(positionX));
      conf.setInitial_position_y(getFloat(positionY));
      conf.setInitial_position_z(getFloat(positionZ));
      conf.setInitial_position_unit(Augment.from_string(positionUnit.get()));
      conf.setIs_initial_position_fixed(isPositionFixed.get());
      conf.setInitial_rotation_x(getFloat(rotationX));
      conf.setInitial_rotation_y(getFloat(rotationY));
      conf.setInitial_rotation_z(getFloat(rotationZ));
      conf.setIs_initial_rotation_fixed(isRotationFixed.get());
      conf.setInitial_scale(getFloat(scale));
      conf.setIs_initial_scale_fixed(isScaleFixed.get());
      conf.setAre_lights_enabled(areLightsEnabled.get());
      conf.setAre_shadows_enabled(areShadowsFixed.get());
      conf.setIs_envmap_enabled(isEnvmapEnabled.get());
      conf.setIs_bumpmap_enabled(isBumpmapEnabled.get());
      conf.setIs_fog_enabled(isFogEnabled.get());

      DisplayConfiguration displayConfiguration =
          DisplayConfiguration.fromModel3dConfiguration(conf);
      model3D.setDisplayConfiguration(displayConfiguration);
    } catch (Exception e) {
      responseHandlerObservable.onNext(null);
      messageDisplayer.showError(R.string.server_response_format_error);
      return;
    }

    // The request runs on the io scheduler and its result is delivered on the main thread, where
    // the callbacks below touch the player and UI.
    model3DServices.update(model3D.getUuid(), new Model3dUpdatePayload(model3D))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(ignored -> {
          // On success the model is saved locally, then put into the player's model map under the
          // first key of its key set, replacing that entry.
          realmDataStore.save(model3D);
          augmentPlayerAdvanced.getModel3dMap().put(
              (String) augmentPlayerAdvanced.getModel3dMap().keySet().toArray()[0],
              model3D);
          // Reapplies the initial transformations and schedules a GL reload on the next frame,
          // then recenters products before emitting the saved model.
          augmentPlayerAdvanced.getEngineProxy().initialTransformations();
          augmentPlayerAdvanced.getEngineProxy().reloadGlAtNextFrame();
          augmentPlayerAdvanced.recenterProducts();
          responseHandlerObservable.onNext(model3D);
        }, throwable -> {
          throwable.printStackTrace();
          messageDisplayer.showError(R.string.api_update_model_3d_error);
        });
  }

  /**
   * Exposes the subject only as an Observable, so callers can subscribe but cannot emit.
   */
  public Observable<Model3D> getResponseHandlerObservable() {
    return responseHandlerObservable.asObservable();
  }

  /**
   * Float.parseFloat throws NumberFormatException on malformed text and NullPointerException on
   * null. saveValues relies on that throw to abort a save.
   */
  public float getFloat(ObservableField<String> observableField) {
    return Float.parseFloat(observableField.get());
  }

  /**
   * Locale.US keeps a dot as the decimal separator, so the text parses back with Float.parseFloat
   * whatever the device locale is. For example, 0.5f with "%.2f" gives "0.50".
   */
  public static String floatToFormatString(float val, String format) {
    return String.format(Locale.US, format, val);
  }

  /**
   * Empty or unparsable text is invalid. Any number is valid for position and rotation, negatives
   * included, while scale must be strictly greater than 0.0001, so "0" and "0.0001" itself are
   * rejected.
   */
  private static boolean isValidValue(String val, boolean isScale) {
    try {
      return !val.isEmpty() && (Float.parseFloat(val) > INITIAL_SCALE_MINIMUM_VALUE || !isScale);
    } catch (NumberFormatException e) {
      return false;
    }
  }

  private void setDefaultValue(ObservableField<String> observableField,
      float defaultValue) {
    // The scale field is recognised by reference, which selects both the stricter rule and the
    // four-decimal format.
    boolean isScale = observableField == scale;
    // Only invalid text is replaced; a valid value is left exactly as typed, without reformatting.
    if (!isValidValue(observableField.get(), isScale)) {
      observableField.set(floatToFormatString(defaultValue,
          isScale ? "%.4f" : DEFAULT_FORMAT));
    }
  }

  /**
   * Position and rotation fall back to "0.00" and scale to "0.0001". Fields that already hold
   * valid numbers keep them.
   */
  public void restoreDefaultValues() {
    setDefaultValue(positionX, 0f);
    setDefaultValue(positionY, 0f);
    setDefaultValue(positionZ, 0f);
    setDefaultValue(rotationX, 0f);
    setDefaultValue(rotationY, 0f);
    setDefaultValue(rotationZ, 0f);
    setDefaultValue(scale, INITIAL_SCALE_MINIMUM_VALUE);
  }

  // Reformats the edited value when the field loses focus, falling back to a default if invalid
  public View.OnFocusChangeListener focusListener = (View view, boolean hasFocus) -> {
    // The cast assumes the listener is attached only to EditText views. The scale field is
    // recognised by its R.id.scale_text id.
    EditText v = (EditText) view;
    boolean isScale = v.getId() == R.id.scale_text;
    // Gaining focus does nothing. On losing focus, position "abc" becomes "0.00", scale "0"
    // becomes "0.0001", and a valid position "1.5" is normalised to "1.50".
    if (!hasFocus) {
      if (!isValidValue(v.getText().toString(), isScale)) {
        v.setText(floatToFormatString(isScale ? INITIAL_SCALE_MINIMUM_VALUE : 0f,
                isScale ? "%.4f" : DEFAULT_FORMAT));
      } else {
        float val = Float.parseFloat(v.getText().toString());
        v.setText(floatToFormatString(val, isScale ? "%.4f" : DEFAULT_FORMAT));
      }
    }
  };
}
