/*
 * Maps the chat module's three data-binding layouts to their binding classes for AndroidX data
 * binding. A layout resource id is first turned into a local code from 1 to 3 through a sparse
 * table. The view's tag must then equal the expected layout tag before the matching binding object
 * is built. getLayoutId goes the other way, from tag string to resource id, and
 * collectDependencies lists two further mappers to be used alongside this one.
 */
package net.elteria.component.android.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.elteria.component.android.chat.databinding.SparkChatDialogInboxInfoBindingImpl;
import net.elteria.component.android.chat.databinding.SparkChatFragmentInboxBindingImpl;
import net.elteria.component.android.chat.databinding.SparkChatItemInboxBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SPARKCHATDIALOGINBOXINFO = 1;

  private static final int LAYOUT_SPARKCHATFRAGMENTINBOX = 2;

  private static final int LAYOUT_SPARKCHATITEMINBOX = 3;

  /**
   * A SparseIntArray reads missing keys as 0, so the local codes start at 1 and 0 means the layout
   * is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spark_chat_dialog_inbox_info, LAYOUT_SPARKCHATDIALOGINBOXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spark_chat_fragment_inbox, LAYOUT_SPARKCHATFRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spark_chat_item_inbox, LAYOUT_SPARKCHATITEMINBOX);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.spark_chat_item_inbox gives code 3. A view tagged
    // "layout/spark_chat_item_inbox_0" then yields a SparkChatItemInboxBindingImpl, while any
    // other tag throws IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be matched, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SPARKCHATDIALOGINBOXINFO: {
          if("layout/spark_chat_dialog_inbox_info_0".equals(tag)) {
            return new SparkChatDialogInboxInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_dialog_inbox_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATFRAGMENTINBOX: {
          if("layout/spark_chat_fragment_inbox_0".equals(tag)) {
            return new SparkChatFragmentInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_fragment_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKCHATITEMINBOX: {
          if("layout/spark_chat_item_inbox_0".equals(tag)) {
            return new SparkChatItemInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spark_chat_item_inbox is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no binding is built from an array here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the AndroidX base adapters mapper and the mapper in the common package; each call
    // makes a new list and new mapper objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.spark.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes fill their tables when first used, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "conversationState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/spark_chat_dialog_inbox_info_0", R.layout.spark_chat_dialog_inbox_info);
      sKeys.put("layout/spark_chat_fragment_inbox_0", R.layout.spark_chat_fragment_inbox);
      sKeys.put("layout/spark_chat_item_inbox_0", R.layout.spark_chat_item_inbox);
    }
  }
}
