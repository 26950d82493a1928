package com.ar.lornelin.arplayer.model;

import io.realm.LicenseHolderRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Persisted license entry keyed by id. Fields are read and written only through the
 * realmGet$/realmSet$ accessors, which a managed Realm proxy can override.
 */
public class LicenseHolder extends RealmObject implements LicenseHolderRealmProxyInterface {

	@PrimaryKey
	private String id;
	private Folder folder;
	/**
	 * A Boolean rather than a boolean, so it may be null; unboxing a null getCanSynchronise result
	 * throws.
	 */
	private Boolean canSynchronise;

	public LicenseHolder() {
	}

	/**
	 * The id is left null here until setId is called.
	 */
	public LicenseHolder(final Folder folder, final Boolean canSynchronise) {
		realmSet$folder(folder);
		realmSet$canSynchronise(canSynchronise);
	}

	/**
	 * Return the folder this license is linked with.
	 *
	 * @return folder
	 */
	public Folder getFolder() {
		return realmGet$folder();
	}

	/**
	 * Set the folder this license is linked with.
	 *
	 * @param folder the folder
	 */
	public void setFolder(Folder folder) {
		realmSet$folder(folder);
	}

	/**
	 * Returns whether or not this folder can be synchronised.
	 *
	 * @return canSynchronise
	 */
	public Boolean getCanSynchronise() {
		return realmGet$canSynchronise();
	}

	/**
	 * Set whether or not this folder can be synchronised.
	 *
	 * @param canSynchronise can synchronise flag
	 */
	public void setCanSynchronise(Boolean canSynchronise) {
		realmSet$canSynchronise(canSynchronise);
	}

	/**
	 * Return the ID of this license holder.
	 *
	 * @return id
	 */
	public String getId() {
		return realmGet$id();
	}

	/**
	 * Set the ID of this license holder.
	 */
	public void setId(String id) {
		realmSet$id(id);
	}

	@Override
	public String toString() {
		return "LicenseHolder{" +
				"id='" + realmGet$id() + '\'' +
				", folder=" + realmGet$folder() +
				", canSynchronise=" + realmGet$canSynchronise() +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Compares exact classes, so a subclass instance such as a Realm proxy never equals a
		// plain LicenseHolder with the same fields.
		if (o == null || getClass() != o.getClass()) return false;

		LicenseHolder that = (LicenseHolder) o;

		// All three fields, including folder through Folder.equals, must match, with nulls equal
		// only to nulls.
		return (realmGet$id() != null ? realmGet$id().equals(that.realmGet$id()) : that.realmGet$id() == null) &&
				(realmGet$folder() != null ? realmGet$folder().equals(that.realmGet$folder()) : that.realmGet$folder() == null) &&
				(realmGet$canSynchronise() != null ? realmGet$canSynchronise().equals(that.realmGet$canSynchronise()) : that.realmGet$canSynchronise() == null);

	}

	@Override
	public int hashCode() {
		int result = realmGet$id() != null ? realmGet$id().hashCode() : 0;
		// Example: id null, folder null, canSynchronise TRUE gives 31 * (31 * 0 + 0) + 1231 =
		// 1231. The hash depends on mutable fields, so changing one while the object is in a hash
		// set or map makes it unreachable there.
		result = 31 * result + (realmGet$folder() != null ? realmGet$folder().hashCode() : 0);
		result = 31 * result + (realmGet$canSynchronise() != null ? realmGet$canSynchronise().hashCode() : 0);
		return result;
	}

	@Override
	public Boolean realmGet$canSynchronise() {
		return canSynchronise;
	}

	@Override
	public Folder realmGet$folder() {
		return folder;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public void realmSet$canSynchronise(Boolean canSynchronise) {
		this.canSynchronise = canSynchronise;
	}

	@Override
	public void realmSet$folder(Folder folder) {
		this.folder = folder;
	}

	@Override
	public void realmSet$id(String id) {
		this.id = id;
	}
}
