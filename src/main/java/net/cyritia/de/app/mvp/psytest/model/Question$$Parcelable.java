/*
 * Carries a Question across an Android Parcel in the Parceler format. An IdentityCollection on
 * each side assigns integer identities to objects. Writing stores one int per Question, and
 * reading converts that int into a Question, returning the same object again when an identity
 * recurs. None of the question's fields, such as its key or answers, are written, so a read
 * produces a Question from the no-argument constructor, with only an empty answers list.
 */
package net.cyritia.de.app.mvp.psytest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Question$$Parcelable implements Parcelable, ParcelWrapper<net.cyritia.de.app.mvp.psytest.model.Question> {

  private net.cyritia.de.app.mvp.psytest.model.Question question$$0;

  public Question$$Parcelable(net.cyritia.de.app.mvp.psytest.model.Question question$$2) {
    question$$0 = question$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Because every outer write uses a new IdentityCollection, the identity numbers are only
    // meaningful inside this parcel.
    write(question$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.cyritia.de.app.mvp.psytest.model.Question question$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey yields -1 for a Question not seen before. It is then registered with put and the
    // number put returns is written, otherwise its earlier number is reused.
    int identity$$0 = identityMap$$0.getKey(question$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(question$$1));
    }
  }

  @Override
  public net.cyritia.de.app.mvp.psytest.model.Question getParcel() {
    return question$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Question$$Parcelable> CREATOR = new Question$$Parcelable$Creator$$0();
  public static net.cyritia.de.app.mvp.psytest.model.Question read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // A known number returns the Question already created for it. If that number's slot is merely
    // reserved, the Question is still being constructed and refers back to itself, so
    // deserialization stops with an exception.
    if (identityMap$$1.containsKey(identity$$1)) {
      if(identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
      return (net.cyritia.de.app.mvp.psytest.model.Question) identityMap$$1.get(identity$$1);
    } else {
      net.cyritia.de.app.mvp.psytest.model.Question question$$3 = null;
      // Reserving first marks the new Question as in progress. After construction it fills the
      // reserved slot and is also stored under the number read from the parcel, so repeats of that
      // number return this instance.
      int id$$6 = identityMap$$1.reserve();
      question$$3 = new net.cyritia.de.app.mvp.psytest.model.Question();
      identityMap$$1.put(id$$6, question$$3);
      identityMap$$1.put(identity$$1, question$$3);
      return question$$3;
    }
  }

  private static  class Question$$Parcelable$Creator$$0 implements Parcelable.Creator<Question$$Parcelable> {
    @Override
    public Question$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each outer read gets its own empty IdentityCollection, just as each outer write does.
      return new Question$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Question$$Parcelable[] newArray(int size) {
      return new Question$$Parcelable[size];
    }
  }
}
