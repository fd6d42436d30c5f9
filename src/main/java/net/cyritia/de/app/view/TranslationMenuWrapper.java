/*
 * Wraps a Menu in a java.lang.reflect.Proxy that implements SupportMenu and forwards every call to
 * the wrapped menu. Calls whose name starts with "add" and whose last parameter is a CharSequence
 * have that last argument replaced with Language's translation first.
 */
package net.cyritia.de.app.view;

import android.view.Menu;

import androidx.core.internal.view.SupportMenu;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.cyritia.de.app.language.Language;

import org.jetbrains.annotations.TestOnly;

public class TranslationMenuWrapper {

    private final Language language;

    public TranslationMenuWrapper() {
        this(Language.getInstance());
    }

    /**
     * Lets a Language instance be supplied directly instead of the singleton.
     */
    @TestOnly
    TranslationMenuWrapper(Language language) {
        this.language = language;
    }

    public Menu wrap(final Menu menuToWrap) {
        return (Menu) Proxy.newProxyInstance(
                getClass().getClassLoader(),
                new Class[]{SupportMenu.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (isAddWithCharSequence(method)) {
                            // The title is the last argument. For add(groupId, itemId, order,
                            // title), index 3 is replaced with
                            // language.translate(title.toString()). A null title throws at
                            // toString.
                            int lastArgIndex = args.length - 1;
                            args[lastArgIndex] = language.translate(args[lastArgIndex].toString());
                        }
                        // The call runs reflectively on the wrapped menu with the possibly changed
                        // arguments, and its return value is passed back.
                        return method.invoke(menuToWrap, args);
                    }
                });
    }

    private static boolean isAddWithCharSequence(Method method) {
        // add(int) and other overloads that take a resource id end in int and are not translated.
        // addSubMenu(CharSequence) does match, because its name starts with "add".
        boolean isAdd = method.getName().startsWith("add");
        Class lastMethodParameterType = method.getParameterTypes().length > 0 ?
                method.getParameterTypes()[method.getParameterTypes().length - 1] :
                null;
        return isAdd && lastMethodParameterType == CharSequence.class;
    }
}
