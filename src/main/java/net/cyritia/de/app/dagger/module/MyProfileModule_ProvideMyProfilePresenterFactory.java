package net.cyritia.de.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.cyritia.de.app.mvp.profile.presenter.MyProfilePresenter;

/**
 * Calls MyProfileModule.provideMyProfilePresenter on every get(); nothing is cached here. A scoped binding is
 * cached by the DoubleCheck that wraps this factory in the component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyProfileModule_ProvideMyProfilePresenterFactory implements Factory<MyProfilePresenter> {
  private final MyProfileModule module;

  public MyProfileModule_ProvideMyProfilePresenterFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public MyProfilePresenter get() {
    return provideMyProfilePresenter(module);
  }

  public static MyProfileModule_ProvideMyProfilePresenterFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvideMyProfilePresenterFactory(module);
  }

  public static MyProfilePresenter provideMyProfilePresenter(MyProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfilePresenter());
  }
}
