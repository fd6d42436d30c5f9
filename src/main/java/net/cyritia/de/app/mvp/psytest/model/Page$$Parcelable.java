/*
 * Lets a Page travel through an Android Parcel using Parceler's identity scheme. Both directions
 * keep an IdentityCollection that ties objects to integers. write puts one int for the Page into
 * the parcel, and read maps that int back to an object, handing out the earlier instance when the
 * number repeats. The parcel holds no Page field values, so what comes back is always a Page from
 * its no-argument constructor.
 */
package net.cyritia.de.app.mvp.psytest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Page$$Parcelable implements Parcelable, ParcelWrapper<net.cyritia.de.app.mvp.psytest.model.Page> {

  private net.cyritia.de.app.mvp.psytest.model.Page page$$0;

  public Page$$Parcelable(net.cyritia.de.app.mvp.psytest.model.Page page$$2) {
    page$$0 = page$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Identities are counted per parcel because each outer write begins with a new
    // IdentityCollection.
    write(page$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.cyritia.de.app.mvp.psytest.model.Page page$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A result of -1 means the Page is not yet known. In that case put records it and supplies the
    // number to write, otherwise the existing number is written again.
    int identity$$0 = identityMap$$0.getKey(page$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(page$$1));
    }
  }

  @Override
  public net.cyritia.de.app.mvp.psytest.model.Page getParcel() {
    return page$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Page$$Parcelable> CREATOR = new Page$$Parcelable$Creator$$0();
  public static net.cyritia.de.app.mvp.psytest.model.Page read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A repeated number returns the Page already built for it. A number whose slot is still
    // reserved means construction has looped back on itself, so a ParcelerRuntimeException is
    // thrown.
    if (identityMap$$1.containsKey(identity$$1)) {
      if(identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
      return (net.cyritia.de.app.mvp.psytest.model.Page) identityMap$$1.get(identity$$1);
    } else {
      net.cyritia.de.app.mvp.psytest.model.Page page$$3 = null;
      // The reserved id flags the Page as being built until it is put in place. The Page is then
      // also filed under the parcel's number so that later occurrences resolve to the same object.
      int id$$6 = identityMap$$1.reserve();
      page$$3 = new net.cyritia.de.app.mvp.psytest.model.Page();
      identityMap$$1.put(id$$6, page$$3);
      identityMap$$1.put(identity$$1, page$$3);
      return page$$3;
    }
  }

  private static  class Page$$Parcelable$Creator$$0 implements Parcelable.Creator<Page$$Parcelable> {
    @Override
    public Page$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Starts each outer read with an empty IdentityCollection, mirroring writeToParcel.
      return new Page$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Page$$Parcelable[] newArray(int size) {
      return new Page$$Parcelable[size];
    }
  }
}
