/*
 * Wraps a Group so that it can pass through an Android Parcel with the Parceler library. The
 * writer and the reader each use an IdentityCollection that maps objects to integer identities.
 * Writing emits a single int identity for the Group. Reading turns that int back into an instance,
 * and reuses the instance already seen under the same identity. No Group fields travel through the
 * parcel, so every read yields a Group built by its no-argument constructor.
 */
package net.cyritia.de.app.mvp.psytest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Group$$Parcelable implements Parcelable, ParcelWrapper<net.cyritia.de.app.mvp.psytest.model.Group> {

  private net.cyritia.de.app.mvp.psytest.model.Group group$$0;

  public Group$$Parcelable(net.cyritia.de.app.mvp.psytest.model.Group group$$2) {
    group$$0 = group$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection for each top-level write means identities are numbered only
    // within this one parcel.
    write(group$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.cyritia.de.app.mvp.psytest.model.Group group$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object that has not been recorded yet. A known object is written as
    // its existing identity, and a new one is recorded by put and written under the identity that
    // put returns.
    int identity$$0 = identityMap$$0.getKey(group$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(group$$1));
    }
  }

  @Override
  public net.cyritia.de.app.mvp.psytest.model.Group getParcel() {
    return group$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Group$$Parcelable> CREATOR = new Group$$Parcelable$Creator$$0();
  public static net.cyritia.de.app.mvp.psytest.model.Group read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // An identity seen before gives back the same instance. If its slot is still only reserved,
    // the object is referring to itself while it is being built, and the read throws instead.
    if (identityMap$$1.containsKey(identity$$1)) {
      if(identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
      return (net.cyritia.de.app.mvp.psytest.model.Group) identityMap$$1.get(identity$$1);
    } else {
      net.cyritia.de.app.mvp.psytest.model.Group group$$3 = null;
      // Reserving an id before construction and filling it afterwards marks the instance as under
      // construction while it is created. It is then also stored under the identity read from the
      // parcel, so later references to that number resolve to it.
      int id$$6 = identityMap$$1.reserve();
      group$$3 = new net.cyritia.de.app.mvp.psytest.model.Group();
      identityMap$$1.put(id$$6, group$$3);
      identityMap$$1.put(identity$$1, group$$3);
      return group$$3;
    }
  }

  private static  class Group$$Parcelable$Creator$$0 implements Parcelable.Creator<Group$$Parcelable> {
    @Override
    public Group$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each top-level read starts with an empty IdentityCollection, which matches the fresh
      // collection used by writeToParcel.
      return new Group$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Group$$Parcelable[] newArray(int size) {
      return new Group$$Parcelable[size];
    }
  }
}
