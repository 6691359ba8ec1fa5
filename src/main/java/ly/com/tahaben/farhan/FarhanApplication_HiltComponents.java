/*
 * Lays out the app's Dagger component tree for Hilt, with SingletonC at the root. Each builder
 * module makes its subcomponent a child of whichever component lists it. The chain runs from
 * SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. A
 * module's bindings are visible in the component that lists it and in all of that component's
 * descendants, never in its ancestors. The injector interfaces each component implements decide
 * where the application, activities and services get their fields.
 */
package ly.com.tahaben.farhan;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

import ly.com.tahaben.core.di.CoreModule;
import ly.com.tahaben.core_ui.di.CoreUiModule;
import ly.com.tahaben.domain.di.MainScreenModule;
import ly.com.tahaben.farhan.di.AppModule;
import ly.com.tahaben.farhan.service.AccessibilityService_GeneratedInjector;
import ly.com.tahaben.farhan.widget.WidgetConfigActivity_GeneratedInjector;
import ly.com.tahaben.infinite_scroll_blocker_data.di.InfiniteScrollBlockerPresentationModule;
import ly.com.tahaben.infinite_scroll_blocker_domain.di.InfiniteScrollDomainModule;
import ly.com.tahaben.infinite_scroll_blocker_presentation.InfiniteScrollBlockerViewModel_HiltModules;
import ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions.InfiniteScrollingBlockerExceptionsViewModel_HiltModules;
import ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding.InfiniteScrollOnBoardingViewModel_HiltModules;
import ly.com.tahaben.launcher_data.di.LauncherDataModule;
import ly.com.tahaben.launcher_data.service.TimeLimitService_GeneratedInjector;
import ly.com.tahaben.launcher_domain.di.LauncherDomainModule;
import ly.com.tahaben.launcher_presentation.launcher.LauncherActivity_GeneratedInjector;
import ly.com.tahaben.launcher_presentation.launcher.LauncherViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.settings.LauncherSettingsViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterSettingsViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterWhitelistViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchActivity_GeneratedInjector;
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.wait.DelayedUnlockActivity_GeneratedInjector;
import ly.com.tahaben.notification_filter_data.di.NotificationFilterDataModule;
import ly.com.tahaben.notification_filter_data.service.NotificationService_GeneratedInjector;
import ly.com.tahaben.notification_filter_domain.di.NotificationFilterDomainModule;
import ly.com.tahaben.notification_filter_presentation.NotificationFilterViewModel_HiltModules;
import ly.com.tahaben.notification_filter_presentation.onboarding.NotificationFilterOnBoardingViewModel_HiltModules;
import ly.com.tahaben.notification_filter_presentation.settings.NotificationSettingsViewModel_HiltModules;
import ly.com.tahaben.notification_filter_presentation.settings.exceptions.NotificationExceptionsViewModel_HiltModules;
import ly.com.tahaben.onboarding_data.di.OnBoardingModule;
import ly.com.tahaben.onboarding_presentaion.OnBoardingViewModel_HiltModules;
import ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel_HiltModules;
import ly.com.tahaben.screen_grayscale_domain.di.GrayscaleDomainModule;
import ly.com.tahaben.screen_grayscale_presentation.GrayscaleViewModel_HiltModules;
import ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleWhiteListViewModel_HiltModules;
import ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingViewModel_HiltModules;
import ly.com.tahaben.usage_overview_data.di.UsageOverviewDataModule;
import ly.com.tahaben.usage_overview_domain.di.UsageOverviewDomainModule;
import ly.com.tahaben.usage_overview_domain.di.UsageSettingsDomainModule;
import ly.com.tahaben.usage_overview_presentation.UsageOverviewViewModel_HiltModules;
import ly.com.tahaben.usage_overview_presentation.settings.UsageSettingsViewModel_HiltModules;
import ly.com.tahaben.usage_overview_presentation.widget.WidgetBroadcast_GeneratedInjector;
import ly.com.tahaben.usage_overview_presentation.widget.WidgetEntryPoint;

public final class FarhanApplication_HiltComponents {
  /**
   * The class is never instantiated; it only groups the nested modules and components.
   */
  private FarhanApplication_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so ViewModelC is created beneath the activity-retained component.
   * View models can therefore use what it and SingletonC bind.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityRetainedC, so ActivityC is its child and activities see activity-retained
   * bindings as well as singleton ones.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed in ActivityC, which makes FragmentC a child of the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also listed in ActivityC, so ViewC hangs directly off the activity component rather than off a
   * fragment component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in FragmentC, whose only module it is, so ViewWithFragmentC is the only component below
   * fragment level.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed in SingletonC, so ServiceC is a direct child of the root and services see no
   * activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Activity-retained component. Its 19 KeyModule entries pair one-to-one with the 19 BindsModule
   * entries in ViewModelC, one pair per view model, so keep the two lists in step when adding a
   * view model. It also holds the builder modules for ActivityC and ViewModelC and the library's
   * lifecycle and SavedStateHandle modules.
   */
  @Subcomponent(
      modules = {
          DelayedLaunchViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GrayscaleOnBoardingViewModel_HiltModules.KeyModule.class,
          GrayscaleViewModel_HiltModules.KeyModule.class,
          GrayscaleWhiteListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          InfiniteScrollBlockerViewModel_HiltModules.KeyModule.class,
          InfiniteScrollOnBoardingViewModel_HiltModules.KeyModule.class,
          InfiniteScrollingBlockerExceptionsViewModel_HiltModules.KeyModule.class,
          LauncherSettingsViewModel_HiltModules.KeyModule.class,
          LauncherViewModel_HiltModules.KeyModule.class,
          MainScreenViewModel_HiltModules.KeyModule.class,
          NotificationExceptionsViewModel_HiltModules.KeyModule.class,
          NotificationFilterOnBoardingViewModel_HiltModules.KeyModule.class,
          NotificationFilterViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          TimeLimiterSettingsViewModel_HiltModules.KeyModule.class,
          TimeLimiterWhitelistViewModel_HiltModules.KeyModule.class,
          UsageOverviewViewModel_HiltModules.KeyModule.class,
          UsageSettingsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This Builder adds no methods of its own; it is what ActivityRetainedCBuilderModule exposes
    // as ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * View model component and a leaf of the tree. Besides the per-view-model BindsModule entries
   * and the library view model module, it is the only component listing UsageSettingsDomainModule.
   * That module's bindings therefore reach code built in this component but no activity, service
   * or the application.
   */
  @Subcomponent(
      modules = {
          DelayedLaunchViewModel_HiltModules.BindsModule.class,
          GrayscaleOnBoardingViewModel_HiltModules.BindsModule.class,
          GrayscaleViewModel_HiltModules.BindsModule.class,
          GrayscaleWhiteListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InfiniteScrollBlockerViewModel_HiltModules.BindsModule.class,
          InfiniteScrollOnBoardingViewModel_HiltModules.BindsModule.class,
          InfiniteScrollingBlockerExceptionsViewModel_HiltModules.BindsModule.class,
          LauncherSettingsViewModel_HiltModules.BindsModule.class,
          LauncherViewModel_HiltModules.BindsModule.class,
          MainScreenViewModel_HiltModules.BindsModule.class,
          NotificationExceptionsViewModel_HiltModules.BindsModule.class,
          NotificationFilterOnBoardingViewModel_HiltModules.BindsModule.class,
          NotificationFilterViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          TimeLimiterSettingsViewModel_HiltModules.BindsModule.class,
          TimeLimiterWhitelistViewModel_HiltModules.BindsModule.class,
          UsageOverviewViewModel_HiltModules.BindsModule.class,
          UsageSettingsDomainModule.class,
          UsageSettingsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // It is reached as ViewModelComponentBuilder through the binding in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity component. It implements the injectors for MainActivity, WidgetConfigActivity,
   * LauncherActivity, DelayedLaunchActivity and DelayedUnlockActivity, so these five are injected
   * here with activity, activity-retained and singleton bindings. It lists no app modules, only
   * the fragment and view builder modules and the library activity modules.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      WidgetConfigActivity_GeneratedInjector,
      LauncherActivity_GeneratedInjector,
      DelayedLaunchActivity_GeneratedInjector,
      DelayedUnlockActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent {
    // ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    // and that is how the library reaches this builder from outside the component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment component with no app modules, so fragments see only what ActivityC and its ancestors
   * bind. It implements no fragment injector interface.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * It is reached through FragmentComponentManager.FragmentComponentBuilderEntryPoint, which
     * ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views inside fragments. It has no modules and no injectors, so it only
   * passes on inherited bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint is the route to this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views attached to an activity. Like ViewWithFragmentC, it adds no bindings
   * and injects no classes.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC implements ViewComponentManager.ViewComponentBuilderEntryPoint, the route by which
     * this builder is requested.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Service component with no modules of its own. AccessibilityService, TimeLimitService and
   * NotificationService are injected here and can use only singleton bindings, because ServiceC's
   * parent is SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements AccessibilityService_GeneratedInjector,
      TimeLimitService_GeneratedInjector,
      NotificationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * SingletonC's ServiceComponentBuilderEntryPoint is the route to this builder, so each
     * ServiceC is started from the root.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, and every binding here is visible to every subcomponent. Two modules share the
   * simple name InfiniteScrollBlockerPresentationModule, one from infinite_scroll_blocker_data and
   * one from screen_grayscale_data; Java allows one import per simple name, so the second is
   * written fully qualified, and both are installed. It carries both the jakarta and javax
   * Singleton annotations, so bindings scoped with either are held once per component. The
   * application, WidgetBroadcast and WidgetEntryPoint are served from here.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NotificationFilterDataModule.class,
          CoreModule.class,
          CoreUiModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MainScreenModule.class,
          LauncherDataModule.class,
          LauncherDomainModule.class,
          InfiniteScrollBlockerPresentationModule.class,
          InfiniteScrollDomainModule.class,
          GrayscaleDomainModule.class,
          ly.com.tahaben.screen_grayscale_data.di.InfiniteScrollBlockerPresentationModule.class,
          OnBoardingModule.class,
          NotificationFilterDomainModule.class,
          UsageOverviewDataModule.class,
          UsageOverviewDomainModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FarhanApplication_GeneratedInjector,
      WidgetBroadcast_GeneratedInjector,
      WidgetEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
