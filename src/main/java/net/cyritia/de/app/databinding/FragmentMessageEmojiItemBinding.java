package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.EmojiTextView;

import net.cyritia.de.app.R;

/**
 * The type Fragment message emoji item binding.
 */
public final class FragmentMessageEmojiItemBinding implements ViewBinding {
    @NonNull
    private final EmojiTextView rootView;

    /**
     * The Text 1.
     */
    @NonNull
    public final EmojiTextView text1;

    private FragmentMessageEmojiItemBinding(@NonNull EmojiTextView rootView,
            @NonNull EmojiTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public EmojiTextView getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment message emoji item binding.
     *
     * @param inflater the inflater
     * @return the fragment message emoji item binding
     */
    @NonNull
    public static FragmentMessageEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment message emoji item binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment message emoji item binding
     */
    @NonNull
    public static FragmentMessageEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the EmojiTextView itself; attaching with a
        // null parent throws below.
        View root = inflater.inflate(R.layout.fragment_message_emoji_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment message emoji item binding.
     *
     * @param rootView the root view
     * @return the fragment message emoji item binding
     */
    @NonNull
    public static FragmentMessageEmojiItemBinding bind(@NonNull View rootView) {
        // Explicit check because the annotation alone does not stop a null at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout is a single view: text1 and the root are the same object, and any other root
        // type fails this cast.
        EmojiTextView text1 = (EmojiTextView) rootView;

        return new FragmentMessageEmojiItemBinding((EmojiTextView) rootView, text1);
    }
}
