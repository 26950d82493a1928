/*
 * Holds the settings of one native 3D-model configuration record and exposes each field through a
 * getter/setter pair that forwards straight to AugmentJNI. The fields cover fit-to-view, initial
 * position, rotation and scale with their fixed flags, and rendering toggles for culling, lights,
 * shadows, bump and environment maps and fog. They also include fog density and colour, animation
 * autorun, and a computed maximum dimension with its unit. No value is cached in Java: every read
 * and write goes to native memory through swigCPtr, and swigCMemOwn, set at construction, decides
 * whether delete() frees that memory.
 */
package augment.core;

public class Model3dConfiguration {
  /**
   * Address of the native configuration. It becomes 0 once delete() has run, and every accessor
   * below passes it to AugmentJNI without checking it.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native memory. The public constructor sets it, while
   * the views handed out by Model3dDescription.configuration() get false.
   */
  protected transient boolean swigCMemOwn;
  
  /**
   * Adopts an existing native pointer, and cMemoryOwn decides whether delete() later frees it.
   */
  protected Model3dConfiguration(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Gives the raw pointer for native calls, with 0 for a null wrapper.
   */
  protected static long getCPtr(Model3dConfiguration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Runs on garbage collection, so an owning wrapper that was never deleted explicitly still
   * releases its native memory.
   */
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized and repeatable: the first call frees owned memory and zeroes the pointer, and
   * later calls find 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so no later call can free the same memory
        // twice.
        swigCMemOwn = false;
        AugmentJNI.delete_Model3dConfiguration(swigCPtr);
      }
      // A non-owning wrapper only forgets the pointer, and the memory stays with its owner.
      swigCPtr = 0;
    }
  }
  
  /**
   * Allocates a fresh native configuration and owns it.
   */
  public Model3dConfiguration() {
    this(AugmentJNI.new_Model3dConfiguration(), true);
  }
  
  /**
   * Each accessor also passes this, which keeps the wrapper reachable during the native call so
   * finalize cannot free the memory under it.
   */
  public void setIs_fit_to_view_computed(boolean value) {
    AugmentJNI.Model3dConfiguration_is_fit_to_view_computed_set(swigCPtr, this, value);
  }
  
  public boolean getIs_fit_to_view_computed() {
    return AugmentJNI.Model3dConfiguration_is_fit_to_view_computed_get(swigCPtr, this);
  }
  
  public void setIs_initial_position_fixed(boolean value) {
    AugmentJNI.Model3dConfiguration_is_initial_position_fixed_set(swigCPtr, this, value);
  }
  
  public boolean getIs_initial_position_fixed() {
    return AugmentJNI.Model3dConfiguration_is_initial_position_fixed_get(swigCPtr, this);
  }
  
  /**
   * Position components are set one float at a time, and no call updates x, y and z together.
   */
  public void setInitial_position_x(float value) {
    AugmentJNI.Model3dConfiguration_initial_position_x_set(swigCPtr, this, value);
  }
  
  public float getInitial_position_x() {
    return AugmentJNI.Model3dConfiguration_initial_position_x_get(swigCPtr, this);
  }
  
  public void setInitial_position_y(float value) {
    AugmentJNI.Model3dConfiguration_initial_position_y_set(swigCPtr, this, value);
  }
  
  public float getInitial_position_y() {
    return AugmentJNI.Model3dConfiguration_initial_position_y_get(swigCPtr, this);
  }
  
  public void setInitial_position_z(float value) {
    AugmentJNI.Model3dConfiguration_initial_position_z_set(swigCPtr, this, value);
  }
  
  public float getInitial_position_z() {
    return AugmentJNI.Model3dConfiguration_initial_position_z_get(swigCPtr, this);
  }
  
  /**
   * Enums cross the boundary as their swigValue integer, so a null value throws
   * NullPointerException before any native call.
   */
  public void setInitial_position_unit(Unit value) {
    AugmentJNI.Model3dConfiguration_initial_position_unit_set(swigCPtr, this, value.swigValue());
  }
  
  /**
   * The native integer is mapped back through Unit.swigToEnum.
   */
  public Unit getInitial_position_unit() {
    return Unit.swigToEnum(AugmentJNI.Model3dConfiguration_initial_position_unit_get(swigCPtr, this));
  }
  
  public void setIs_initial_rotation_fixed(boolean value) {
    AugmentJNI.Model3dConfiguration_is_initial_rotation_fixed_set(swigCPtr, this, value);
  }
  
  public boolean getIs_initial_rotation_fixed() {
    return AugmentJNI.Model3dConfiguration_is_initial_rotation_fixed_get(swigCPtr, this);
  }
  
  /**
   * Like position, rotation is split into three independent float fields.
   */
  public void setInitial_rotation_x(float value) {
    AugmentJNI.Model3dConfiguration_initial_rotation_x_set(swigCPtr, this, value);
  }
  
  public float getInitial_rotation_x() {
    return AugmentJNI.Model3dConfiguration_initial_rotation_x_get(swigCPtr, this);
  }
  
  public void setInitial_rotation_y(float value) {
    AugmentJNI.Model3dConfiguration_initial_rotation_y_set(swigCPtr, this, value);
  }
  
  public float getInitial_rotation_y() {
    return AugmentJNI.Model3dConfiguration_initial_rotation_y_get(swigCPtr, this);
  }
  
  public void setInitial_rotation_z(float value) {
    AugmentJNI.Model3dConfiguration_initial_rotation_z_set(swigCPtr, this, value);
  }
  
  public float getInitial_rotation_z() {
    return AugmentJNI.Model3dConfiguration_initial_rotation_z_get(swigCPtr, this);
  }
  
  public void setIs_initial_scale_fixed(boolean value) {
    AugmentJNI.Model3dConfiguration_is_initial_scale_fixed_set(swigCPtr, this, value);
  }
  
  public boolean getIs_initial_scale_fixed() {
    return AugmentJNI.Model3dConfiguration_is_initial_scale_fixed_get(swigCPtr, this);
  }
  
  /**
   * A single float covers scale, unlike position and rotation.
   */
  public void setInitial_scale(float value) {
    AugmentJNI.Model3dConfiguration_initial_scale_set(swigCPtr, this, value);
  }
  
  public float getInitial_scale() {
    return AugmentJNI.Model3dConfiguration_initial_scale_get(swigCPtr, this);
  }
  
  public void setIs_culling_enabled(boolean value) {
    AugmentJNI.Model3dConfiguration_is_culling_enabled_set(swigCPtr, this, value);
  }
  
  public boolean getIs_culling_enabled() {
    return AugmentJNI.Model3dConfiguration_is_culling_enabled_get(swigCPtr, this);
  }
  
  public void setAre_lights_enabled(boolean value) {
    AugmentJNI.Model3dConfiguration_are_lights_enabled_set(swigCPtr, this, value);
  }
  
  public boolean getAre_lights_enabled() {
    return AugmentJNI.Model3dConfiguration_are_lights_enabled_get(swigCPtr, this);
  }
  
  public void setAre_shadows_enabled(boolean value) {
    AugmentJNI.Model3dConfiguration_are_shadows_enabled_set(swigCPtr, this, value);
  }
  
  public boolean getAre_shadows_enabled() {
    return AugmentJNI.Model3dConfiguration_are_shadows_enabled_get(swigCPtr, this);
  }
  
  public void setIs_bumpmap_enabled(boolean value) {
    AugmentJNI.Model3dConfiguration_is_bumpmap_enabled_set(swigCPtr, this, value);
  }
  
  public boolean getIs_bumpmap_enabled() {
    return AugmentJNI.Model3dConfiguration_is_bumpmap_enabled_get(swigCPtr, this);
  }
  
  public void setIs_envmap_enabled(boolean value) {
    AugmentJNI.Model3dConfiguration_is_envmap_enabled_set(swigCPtr, this, value);
  }
  
  public boolean getIs_envmap_enabled() {
    return AugmentJNI.Model3dConfiguration_is_envmap_enabled_get(swigCPtr, this);
  }
  
  public void setIs_fog_enabled(boolean value) {
    AugmentJNI.Model3dConfiguration_is_fog_enabled_set(swigCPtr, this, value);
  }
  
  public boolean getIs_fog_enabled() {
    return AugmentJNI.Model3dConfiguration_is_fog_enabled_get(swigCPtr, this);
  }
  
  /**
   * Stored as given, with no range check on the Java side.
   */
  public void setFog_density(float value) {
    AugmentJNI.Model3dConfiguration_fog_density_set(swigCPtr, this, value);
  }
  
  public float getFog_density() {
    return AugmentJNI.Model3dConfiguration_fog_density_get(swigCPtr, this);
  }
  
  /**
   * The array is handed to the native setter as it is, and its length is not checked here.
   */
  public void setFog_color(float[] value) {
    AugmentJNI.Model3dConfiguration_fog_color_set(swigCPtr, this, value);
  }
  
  public float[] getFog_color() {
    return AugmentJNI.Model3dConfiguration_fog_color_get(swigCPtr, this);
  }
  
  public void setAnimation_autorun(boolean value) {
    AugmentJNI.Model3dConfiguration_animation_autorun_set(swigCPtr, this, value);
  }
  
  public boolean getAnimation_autorun() {
    return AugmentJNI.Model3dConfiguration_animation_autorun_get(swigCPtr, this);
  }
  
  /**
   * Paired with computed_dimension_unit below, which goes through the same Unit conversion as the
   * position unit.
   */
  public void setComputed_dimension_max(float value) {
    AugmentJNI.Model3dConfiguration_computed_dimension_max_set(swigCPtr, this, value);
  }
  
  public float getComputed_dimension_max() {
    return AugmentJNI.Model3dConfiguration_computed_dimension_max_get(swigCPtr, this);
  }
  
  public void setComputed_dimension_unit(Unit value) {
    AugmentJNI.Model3dConfiguration_computed_dimension_unit_set(swigCPtr, this, value.swigValue());
  }
  
  public Unit getComputed_dimension_unit() {
    return Unit.swigToEnum(AugmentJNI.Model3dConfiguration_computed_dimension_unit_get(swigCPtr, this));
  }
  
}
