/*
 * Concrete info-screen binding that fills three titles and three descriptions with translated text
 * from fixed keys. The images are only looked up and are never written. A single dirty bit, 0x1 in
 * mDirtyFlags, stands for a full refresh: invalidateAll sets it, hasPendingBindings reports it,
 * and executeBindings takes it under the lock and applies all six texts. There are no observed
 * fields, so nothing in this class asks for a later rebind.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;

public class FragmentKismetInfoBindingImpl extends FragmentKismetInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The images have plain ids rather than binding tags, so mapBindings places them at slots 7 to
    // 9 using this map. These values must match the indices the constructor reads.
    sViewsWithIds.put(R.id.image1, 7);
    sViewsWithIds.put(R.id.image2, 8);
    sViewsWithIds.put(R.id.image3, 9);
  }

  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentKismetInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: tagged views at 0 to 6 and the three images at 7 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentKismetInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots alternate title and description within each section. For example, section 1 has its
    // title at slot 1 and its description at slot 2, so the titles come from odd slots and the
    // descriptions from slots 2, 4 and 6.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    // Tags are cleared only on the tagged views; the images were found by id, so they are not
    // touched here.
    this.description1.setTag(null);
    this.description2.setTag(null);
    this.description3.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.title1.setTag(null);
    this.title2.setTag(null);
    this.title3.setTag(null);
    // Stores this binding on the root, so bind on the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only bit this class uses; it gates the text block in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a request that arrives mid-rebind for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.description1, "kismet.info.about.description", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.description2, "kismet.info.send.description", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.description3, "kismet.info.delete.description", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.title1, "kismet.info.about.title", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.title2, "kismet.info.send.title", null, null);
      net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.title3, "kismet.info.delete.title", null, null);
    }
  }
}
