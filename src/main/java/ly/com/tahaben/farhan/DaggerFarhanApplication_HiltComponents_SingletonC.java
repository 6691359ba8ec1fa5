/*
 * Builds the application's object graph for Hilt. A root component holds every app-wide
 * dependency, and child components serve retained activity state, activities, fragments, views,
 * ViewModels and services; each child is made by a builder obtained from its parent. Every
 * component keeps references to its ancestors, so a child reaches app-wide objects through the
 * root's provider fields. Objects are built on demand by SwitchingProvider classes whose integer
 * id selects one construction case. The root wraps each provider in DoubleCheck, so an app-wide
 * object is built on its first request and reused after that.
 */
package ly.com.tahaben.farhan;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.scottyab.rootbeer.RootBeer;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import ly.com.tahaben.core.data.repository.InstalledAppsRepository;
import ly.com.tahaben.core.di.CoreModule_ProvideInstalledAppsRepositoryFactory;
import ly.com.tahaben.core.service.RunningServicesNotifier;
import ly.com.tahaben.core_ui.di.CoreUiModule_ProvideCoreUiUseCasesFactory;
import ly.com.tahaben.core_ui.use_cases.UiUseCases;
import ly.com.tahaben.domain.di.MainScreenModule_ProvideMainScreenUseCasesFactory;
import ly.com.tahaben.domain.use_case.MainScreenUseCases;
import ly.com.tahaben.farhan.db.DatabaseCombineHelper;
import ly.com.tahaben.farhan.db.FarhanDatabase;
import ly.com.tahaben.farhan.di.AppModule_ProvideAccessibilityUtilsFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideAppDatabaseFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideAvailableActivitiesRepoFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideCacheWorkerConfigurationFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideCacheWorkerFactoryFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideDataStoreFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideDatabaseCombineHelperFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideLaunchAttemptDaoFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideNotificationRepositoryFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideSharedPreferencesFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideTimeLimitRepoFactory;
import ly.com.tahaben.farhan.di.AppModule_ProvideUsageDaoFactory;
import ly.com.tahaben.farhan.service.AccessibilityService;
import ly.com.tahaben.farhan.service.AccessibilityService_MembersInjector;
import ly.com.tahaben.farhan.service.ActiveFeaturesTracker;
import ly.com.tahaben.farhan.widget.WidgetConfigActivity;
import ly.com.tahaben.farhan.widget.WidgetConfigActivity_MembersInjector;
import ly.com.tahaben.farhan.work_manager.DefaultWorkerFactory;
import ly.com.tahaben.infinite_scroll_blocker_data.di.InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory;
import ly.com.tahaben.infinite_scroll_blocker_data.di.InfiniteScrollBlockerPresentationModule_ProvideServiceToolsFactory;
import ly.com.tahaben.infinite_scroll_blocker_domain.di.InfiniteScrollDomainModule_ProvideInfiniteScrollUseCasesFactory;
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases;
import ly.com.tahaben.infinite_scroll_blocker_presentation.InfiniteScrollBlockerViewModel;
import ly.com.tahaben.infinite_scroll_blocker_presentation.InfiniteScrollBlockerViewModel_HiltModules;
import ly.com.tahaben.infinite_scroll_blocker_presentation.InfiniteScrollBlockerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.infinite_scroll_blocker_presentation.InfiniteScrollBlockerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions.InfiniteScrollingBlockerExceptionsViewModel;
import ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions.InfiniteScrollingBlockerExceptionsViewModel_HiltModules;
import ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions.InfiniteScrollingBlockerExceptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions.InfiniteScrollingBlockerExceptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding.InfiniteScrollOnBoardingViewModel;
import ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding.InfiniteScrollOnBoardingViewModel_HiltModules;
import ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding.InfiniteScrollOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding.InfiniteScrollOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.launcher_data.di.LauncherDataModule_ProvideLaunchAttemptsRepositoryFactory;
import ly.com.tahaben.launcher_data.di.LauncherDataModule_ProvideLauncherPreferenceFactory;
import ly.com.tahaben.launcher_data.di.LauncherDataModule_ProvideLauncherWorkerRepoFactory;
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao;
import ly.com.tahaben.launcher_data.service.TimeLimitService;
import ly.com.tahaben.launcher_data.service.TimeLimitService_MembersInjector;
import ly.com.tahaben.launcher_domain.di.LauncherDomainModule_ProvideLauncherUseCasesFactory;
import ly.com.tahaben.launcher_domain.di.LauncherDomainModule_ProvideTimeLimitUseCasesFactory;
import ly.com.tahaben.launcher_domain.preferences.Preference;
import ly.com.tahaben.launcher_domain.repository.AvailableActivitiesRepository;
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository;
import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository;
import ly.com.tahaben.launcher_domain.repository.WorkerRepository;
import ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases;
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases;
import ly.com.tahaben.launcher_presentation.launcher.LauncherActivity;
import ly.com.tahaben.launcher_presentation.launcher.LauncherActivity_MembersInjector;
import ly.com.tahaben.launcher_presentation.launcher.LauncherViewModel;
import ly.com.tahaben.launcher_presentation.launcher.LauncherViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.launcher.LauncherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.launcher_presentation.launcher.LauncherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.launcher_presentation.settings.LauncherSettingsViewModel;
import ly.com.tahaben.launcher_presentation.settings.LauncherSettingsViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.settings.LauncherSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.launcher_presentation.settings.LauncherSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterSettingsViewModel;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterSettingsViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterWhitelistViewModel;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterWhitelistViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterWhitelistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterWhitelistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchActivity;
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchActivity_MembersInjector;
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchViewModel;
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchViewModel_HiltModules;
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.launcher_presentation.wait.DelayedUnlockActivity;
import ly.com.tahaben.launcher_presentation.wait.DelayedUnlockActivity_MembersInjector;
import ly.com.tahaben.notification_filter_data.di.NotificationFilterDataModule_ProvidePreferencesFactory;
import ly.com.tahaben.notification_filter_data.di.NotificationFilterDataModule_ProvideServiceUtilFactory;
import ly.com.tahaben.notification_filter_data.service.NotificationService;
import ly.com.tahaben.notification_filter_data.service.NotificationService_MembersInjector;
import ly.com.tahaben.notification_filter_domain.di.NotificationFilterDomainModule_ProvideNotificationUseCasesFactory;
import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository;
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases;
import ly.com.tahaben.notification_filter_domain.util.ServiceUtil;
import ly.com.tahaben.notification_filter_presentation.NotificationFilterViewModel;
import ly.com.tahaben.notification_filter_presentation.NotificationFilterViewModel_HiltModules;
import ly.com.tahaben.notification_filter_presentation.NotificationFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.notification_filter_presentation.NotificationFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.notification_filter_presentation.onboarding.NotificationFilterOnBoardingViewModel;
import ly.com.tahaben.notification_filter_presentation.onboarding.NotificationFilterOnBoardingViewModel_HiltModules;
import ly.com.tahaben.notification_filter_presentation.onboarding.NotificationFilterOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.notification_filter_presentation.onboarding.NotificationFilterOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.notification_filter_presentation.settings.NotificationSettingsViewModel;
import ly.com.tahaben.notification_filter_presentation.settings.NotificationSettingsViewModel_HiltModules;
import ly.com.tahaben.notification_filter_presentation.settings.NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.notification_filter_presentation.settings.NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.notification_filter_presentation.settings.exceptions.NotificationExceptionsViewModel;
import ly.com.tahaben.notification_filter_presentation.settings.exceptions.NotificationExceptionsViewModel_HiltModules;
import ly.com.tahaben.notification_filter_presentation.settings.exceptions.NotificationExceptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.notification_filter_presentation.settings.exceptions.NotificationExceptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.onboarding_data.di.OnBoardingModule_ProvideInfiniteScrollPreferencesFactory;
import ly.com.tahaben.onboarding_presentaion.OnBoardingViewModel;
import ly.com.tahaben.onboarding_presentaion.OnBoardingViewModel_HiltModules;
import ly.com.tahaben.onboarding_presentaion.OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.onboarding_presentaion.OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel;
import ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel_HiltModules;
import ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.screen_grayscale_data.di.InfiniteScrollBlockerPresentationModule_ProvideAccessibilityServiceToolsFactory;
import ly.com.tahaben.screen_grayscale_data.di.InfiniteScrollBlockerPresentationModule_ProvideGrayscaleUtilFactory;
import ly.com.tahaben.screen_grayscale_data.di.InfiniteScrollBlockerPresentationModule_ProvideRootBeerFactory;
import ly.com.tahaben.screen_grayscale_domain.di.GrayscaleDomainModule_ProvideGrayscaleUseCasesFactory;
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases;
import ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils;
import ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil;
import ly.com.tahaben.screen_grayscale_presentation.GrayscaleViewModel;
import ly.com.tahaben.screen_grayscale_presentation.GrayscaleViewModel_HiltModules;
import ly.com.tahaben.screen_grayscale_presentation.GrayscaleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.screen_grayscale_presentation.GrayscaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleWhiteListViewModel;
import ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleWhiteListViewModel_HiltModules;
import ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleWhiteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleWhiteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingViewModel;
import ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingViewModel_HiltModules;
import ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.usage_overview_data.di.UsageOverviewDataModule_ProvideUsagePreferencesFactory;
import ly.com.tahaben.usage_overview_data.di.UsageOverviewDataModule_ProvideUsageRepositoryFactory;
import ly.com.tahaben.usage_overview_data.di.UsageOverviewDataModule_ProvideWorkManagerFactory;
import ly.com.tahaben.usage_overview_data.di.UsageOverviewDataModule_ProvideWorkerRepositoryFactory;
import ly.com.tahaben.usage_overview_data.local.UsageDao;
import ly.com.tahaben.usage_overview_domain.di.UsageOverviewDomainModule_ProvideUsageOverviewUseCasesFactory;
import ly.com.tahaben.usage_overview_domain.di.UsageSettingsDomainModule_ProvideUsageSettingsUseCasesFactory;
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository;
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases;
import ly.com.tahaben.usage_overview_domain.use_case.UsageSettingsUseCases;
import ly.com.tahaben.usage_overview_presentation.UsageOverviewViewModel;
import ly.com.tahaben.usage_overview_presentation.UsageOverviewViewModel_HiltModules;
import ly.com.tahaben.usage_overview_presentation.UsageOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.usage_overview_presentation.UsageOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.usage_overview_presentation.settings.UsageSettingsViewModel;
import ly.com.tahaben.usage_overview_presentation.settings.UsageSettingsViewModel_HiltModules;
import ly.com.tahaben.usage_overview_presentation.settings.UsageSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import ly.com.tahaben.usage_overview_presentation.settings.UsageSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import ly.com.tahaben.usage_overview_presentation.widget.WidgetBroadcast;

/**
 * Entry point for the whole graph. The private constructor leaves builder() as the only way to
 * create a root component.
 */
public final class DaggerFarhanApplication_HiltComponents_SingletonC {
  private DaggerFarhanApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Builders share no state, so two separate builds produce
   * two independent graphs, each with its own set of cached app-wide objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The one required input. It stays null until applicationContextModule(...) is called, and
     * build() refuses to proceed while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull rejects a null argument at once, so the failure points at this call rather
      // than surfacing later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Builds the root component. Its constructor only assigns lazy providers, so no dependency
     * object is created until something asks for one.
     */
    public FarhanApplication_HiltComponents.SingletonC build() {
      // Fails with a message naming ApplicationContextModule if the setter above was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the retained-activity component. That component is the parent of activity components
   * and, through them, of ViewModel components, and it carries the root so its children can reach
   * app-wide providers.
   */
  private static final class ActivityRetainedCBuilder implements FarhanApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input. It stays null until savedStateHandleHolder(...) is called, and build()
     * rejects the null state.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails here with checkNotNull instead of reaching the component's initialize
      // step.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FarhanApplication_HiltComponents.ActivityRetainedC build() {
      // Throws if the holder was never supplied, so a retained component can never be built
      // without it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one activity component. Every activity component built from the same retained component
   * gets that same retained parent, so ViewModel components created from it share that parent.
   */
  private static final class ActivityCBuilder implements FarhanApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input, set through activity(...). build() checks it before creating the component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // checkNotNull fails right here on a null activity, which keeps the later build() check for
      // the case where the setter was skipped.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public FarhanApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called. The activity then becomes the constructor
      // argument of ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component. It carries all three ancestors so the fragment component can pass
   * ViewModel factory lookups to its activity component and can later create view components of
   * its own.
   */
  private static final class FragmentCBuilder implements FarhanApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here rather than at build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FarhanApplication_HiltComponents.FragmentC build() {
      // Throws if no fragment was supplied. Otherwise a new FragmentCImpl is created, holding the
      // same ancestors as this builder.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component that has a fragment ancestor. It carries four ancestors, the most of
   * any builder here, because views inside fragments sit at the bottom of the hierarchy.
   */
  private static final class ViewWithFragmentCBuilder implements FarhanApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected immediately.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FarhanApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was never called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component directly under an activity. Unlike ViewWithFragmentCBuilder, it has no
   * fragment ancestor to carry.
   */
  private static final class ViewCBuilder implements FarhanApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects a null view at the setter.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FarhanApplication_HiltComponents.ViewC build() {
      // Throws when no view was set. Otherwise a ViewCImpl is created with the three ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModel component. It needs both a SavedStateHandle and a ViewModelLifecycle
   * before build() will succeed.
   */
  private static final class ViewModelCBuilder implements FarhanApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull turns a null handle into an immediate failure at the setter.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same immediate null rejection for the lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FarhanApplication_HiltComponents.ViewModelC build() {
      // The two requirements are checked in this order. When both are missing, the
      // SavedStateHandle failure is the one reported.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both checked values are passed on to ViewModelCImpl, whose constructor hands them to its
      // initialize step.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component. Services hang directly off the root, with no activity ancestors,
   * so they can reach only app-wide bindings.
   */
  private static final class ServiceCBuilder implements FarhanApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects a null service at the setter.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public FarhanApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called. Otherwise a ServiceCImpl is created that
      // references only the root.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds only ancestor references. It declares no injection methods and no providers of its own.
   */
  private static final class ViewWithFragmentCImpl extends FarhanApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment-level component. It builds nothing itself: ViewModel lookups go to the activity
   * component, and view components are created through a new builder.
   */
  private static final class FragmentCImpl extends FarhanApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component. A fragment's ViewModels are therefore looked up with
     * the activity's key set and built through a ViewModelCBuilder tied to the same retained
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Returns a new builder on each call. Every view component it builds keeps this fragment
     * component, and its ancestors, as parents.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * View-level component with ancestor references only. Like ViewWithFragmentCImpl, it offers no
   * bindings of its own.
   */
  private static final class ViewCImpl extends FarhanApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It injects the app's activities from root singletons and hands out
   * builders for fragment, view and ViewModel components.
   */
  private static final class ActivityCImpl extends FarhanApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method forwards to a private helper that sets fields one at a time
     * through the matching MembersInjector.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectWidgetConfigActivity(WidgetConfigActivity widgetConfigActivity) {
      injectWidgetConfigActivity2(widgetConfigActivity);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      injectLauncherActivity2(launcherActivity);
    }

    @Override
    public void injectDelayedLaunchActivity(DelayedLaunchActivity delayedLaunchActivity) {
      injectDelayedLaunchActivity2(delayedLaunchActivity);
    }

    @Override
    public void injectDelayedUnlockActivity(DelayedUnlockActivity delayedUnlockActivity) {
      injectDelayedUnlockActivity2(delayedUnlockActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the ViewModel key set with a new ViewModelCBuilder. Every call creates a new builder
      // and rebuilds the key map, so nothing is cached at this level.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The underlying map is keyed by class-name strings. LazyClassKeyMap presents it as a
      // Class-keyed map and matches a Class key by its name.
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new ViewModelCBuilder on every call, always tied to this activity component's retained
      // parent rather than to the activity itself.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components built from here share this activity component, its retained parent and
      // the root.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components built from here have this activity component as their closest parent and
      // no fragment parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fetches six app-wide objects through DoubleCheck providers. On a fresh graph the first
     * MainActivity injection can trigger their construction, including the database through
     * DatabaseCombineHelper; later injections reuse the same instances.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      // On a fresh graph the order of these calls is the order in which the objects are first
      // built: grayscale use cases, then infinite-scroll use cases, then notification-filter use
      // cases, and so on down the list.
      MainActivity_MembersInjector.injectGrayscaleUseCases(instance, singletonCImpl.provideGrayscaleUseCasesProvider.get());
      MainActivity_MembersInjector.injectInfiniteScrollUseCases(instance, singletonCImpl.provideInfiniteScrollUseCasesProvider.get());
      MainActivity_MembersInjector.injectNotificationFilterUseCases(instance, singletonCImpl.provideNotificationUseCasesProvider.get());
      MainActivity_MembersInjector.injectOnBoardingPref(instance, singletonCImpl.provideOnBoardingPreferencesProvider.get());
      // This is the same launcher preference instance given to LauncherActivity, both delayed
      // activities, the accessibility service, ActiveFeaturesTracker and several ViewModels.
      MainActivity_MembersInjector.injectLauncherPref(instance, singletonCImpl.provideLauncherPreferenceProvider.get());
      // The helper is built from the shared database and the onboarding preferences (root ids 4
      // and 28), so requesting it may construct both.
      MainActivity_MembersInjector.injectDatabaseCombineHelper(instance, singletonCImpl.provideDatabaseCombineHelperProvider.get());
      return instance;
    }

    private WidgetConfigActivity injectWidgetConfigActivity2(WidgetConfigActivity instance) {
      // Receives the same WorkManager that getWorkManager() returns and that both worker
      // repositories wrap.
      WidgetConfigActivity_MembersInjector.injectWorkManager(instance, singletonCImpl.provideWorkManagerProvider.get());
      return instance;
    }

    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      // LauncherActivity, DelayedLaunchActivity and DelayedUnlockActivity each receive one field,
      // the shared launcher preference.
      LauncherActivity_MembersInjector.injectLauncherPref(instance, singletonCImpl.provideLauncherPreferenceProvider.get());
      return instance;
    }

    private DelayedLaunchActivity injectDelayedLaunchActivity2(DelayedLaunchActivity instance) {
      DelayedLaunchActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideLauncherPreferenceProvider.get());
      return instance;
    }

    private DelayedUnlockActivity injectDelayedUnlockActivity2(DelayedUnlockActivity instance) {
      DelayedUnlockActivity_MembersInjector.injectPrefs(instance, singletonCImpl.provideLauncherPreferenceProvider.get());
      return instance;
    }

    ImmutableMap<String, Boolean> keySetMapOfClassOfAndBooleanBuilder() {
      // Maps the class-key name of each of the 19 ViewModels to the Boolean from its
      // KeyModule.provide(), listed in alphabetical order of ViewModel name. The expected size 19
      // matches the number of put calls, so the builder never grows. Guava's build() throws on a
      // duplicate key, so two ViewModels sharing a key name would fail here. The names must stay
      // in step with the provider map in ViewModelCImpl.
      return ImmutableMap.<String, Boolean>builderWithExpectedSize(19).put(DelayedLaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DelayedLaunchViewModel_HiltModules.KeyModule.provide()).put(GrayscaleOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GrayscaleOnBoardingViewModel_HiltModules.KeyModule.provide()).put(GrayscaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GrayscaleViewModel_HiltModules.KeyModule.provide()).put(GrayscaleWhiteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GrayscaleWhiteListViewModel_HiltModules.KeyModule.provide()).put(InfiniteScrollBlockerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InfiniteScrollBlockerViewModel_HiltModules.KeyModule.provide()).put(InfiniteScrollOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InfiniteScrollOnBoardingViewModel_HiltModules.KeyModule.provide()).put(InfiniteScrollingBlockerExceptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InfiniteScrollingBlockerExceptionsViewModel_HiltModules.KeyModule.provide()).put(LauncherSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LauncherSettingsViewModel_HiltModules.KeyModule.provide()).put(LauncherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LauncherViewModel_HiltModules.KeyModule.provide()).put(MainScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainScreenViewModel_HiltModules.KeyModule.provide()).put(NotificationExceptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationExceptionsViewModel_HiltModules.KeyModule.provide()).put(NotificationFilterOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationFilterOnBoardingViewModel_HiltModules.KeyModule.provide()).put(NotificationFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationFilterViewModel_HiltModules.KeyModule.provide()).put(NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationSettingsViewModel_HiltModules.KeyModule.provide()).put(OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnBoardingViewModel_HiltModules.KeyModule.provide()).put(TimeLimiterSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TimeLimiterSettingsViewModel_HiltModules.KeyModule.provide()).put(TimeLimiterWhitelistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TimeLimiterWhitelistViewModel_HiltModules.KeyModule.provide()).put(UsageOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UsageOverviewViewModel_HiltModules.KeyModule.provide()).put(UsageSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UsageSettingsViewModel_HiltModules.KeyModule.provide()).build();
    }
  }

  /**
   * Per-request ViewModel component. Most dependencies come from root singletons, and
   * UsageSettingsUseCases comes from a provider cached inside this component.
   */
  private static final class ViewModelCImpl extends FarhanApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed to each SwitchingProvider so that ViewModel cases can read this
     * component's own cached use-case provider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each ViewModel provider is a bare SwitchingProvider with no DoubleCheck, so every get()
     * constructs a new ViewModel.
     */
    Provider<DelayedLaunchViewModel> delayedLaunchViewModelProvider;

    Provider<GrayscaleOnBoardingViewModel> grayscaleOnBoardingViewModelProvider;

    Provider<GrayscaleViewModel> grayscaleViewModelProvider;

    Provider<GrayscaleWhiteListViewModel> grayscaleWhiteListViewModelProvider;

    Provider<InfiniteScrollBlockerViewModel> infiniteScrollBlockerViewModelProvider;

    Provider<InfiniteScrollOnBoardingViewModel> infiniteScrollOnBoardingViewModelProvider;

    Provider<InfiniteScrollingBlockerExceptionsViewModel> infiniteScrollingBlockerExceptionsViewModelProvider;

    Provider<LauncherSettingsViewModel> launcherSettingsViewModelProvider;

    Provider<LauncherViewModel> launcherViewModelProvider;

    Provider<MainScreenViewModel> mainScreenViewModelProvider;

    Provider<NotificationExceptionsViewModel> notificationExceptionsViewModelProvider;

    Provider<NotificationFilterOnBoardingViewModel> notificationFilterOnBoardingViewModelProvider;

    Provider<NotificationFilterViewModel> notificationFilterViewModelProvider;

    Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    Provider<TimeLimiterSettingsViewModel> timeLimiterSettingsViewModelProvider;

    Provider<TimeLimiterWhitelistViewModel> timeLimiterWhitelistViewModelProvider;

    Provider<UsageOverviewViewModel> usageOverviewViewModelProvider;

    /**
     * The one cached binding in this component. Because of DoubleCheck, a UsageOverviewViewModel
     * and a UsageSettingsViewModel built from the same ViewModelCImpl share one
     * UsageSettingsUseCases object, while another ViewModelCImpl builds its own.
     */
    Provider<UsageSettingsUseCases> provideUsageSettingsUseCasesProvider;

    Provider<UsageSettingsViewModel> usageSettingsViewModelProvider;

    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // All provider fields are assigned here before the constructor returns. No ViewModel can be
      // requested before they exist.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id n selects case n in SwitchingProvider.get(). Ids 0 to 16 follow the alphabetical order
      // of the ViewModel names, 17 and 19 are the two usage ViewModels, and 18 is the shared
      // use-case binding.
      this.delayedLaunchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.grayscaleOnBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.grayscaleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.grayscaleWhiteListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.infiniteScrollBlockerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.infiniteScrollOnBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.infiniteScrollingBlockerExceptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.launcherSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.launcherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.mainScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.notificationExceptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.notificationFilterOnBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.notificationFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.timeLimiterSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.timeLimiterWhitelistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      // Assigned before the usage ViewModel providers, but this order is not required. Providers
      // read the field only when get() runs, and that happens after initialize has assigned every
      // field.
      this.provideUsageSettingsUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<UsageSettingsUseCases>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.usageOverviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.usageSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilds the name-to-provider map on every call. The providers are the fields set in
      // initialize, so calling get() on an entry builds a new ViewModel rather than returning a
      // stored one.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Always empty, so no ViewModel here is created through an assisted factory.
      return ImmutableMap.<Class<?>, Object>of();
    }

    ImmutableMap<String, javax.inject.Provider<ViewModel>> hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      // Uses the same 19 key names as the activity's key set, each paired with its provider. The
      // raw Provider cast lets a provider of one ViewModel type be stored as a
      // Provider<ViewModel>; Java generics would otherwise reject this, because a
      // Provider<LauncherViewModel> is not a subtype of Provider<ViewModel>.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(19).put(DelayedLaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) delayedLaunchViewModelProvider)).put(GrayscaleOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) grayscaleOnBoardingViewModelProvider)).put(GrayscaleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) grayscaleViewModelProvider)).put(GrayscaleWhiteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) grayscaleWhiteListViewModelProvider)).put(InfiniteScrollBlockerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) infiniteScrollBlockerViewModelProvider)).put(InfiniteScrollOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) infiniteScrollOnBoardingViewModelProvider)).put(InfiniteScrollingBlockerExceptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) infiniteScrollingBlockerExceptionsViewModelProvider)).put(LauncherSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) launcherSettingsViewModelProvider)).put(LauncherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) launcherViewModelProvider)).put(MainScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainScreenViewModelProvider)).put(NotificationExceptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationExceptionsViewModelProvider)).put(NotificationFilterOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationFilterOnBoardingViewModelProvider)).put(NotificationFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationFilterViewModelProvider)).put(NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) notificationSettingsViewModelProvider)).put(OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) onBoardingViewModelProvider)).put(TimeLimiterSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) timeLimiterSettingsViewModelProvider)).put(TimeLimiterWhitelistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) timeLimiterWhitelistViewModelProvider)).put(UsageOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) usageOverviewViewModelProvider)).put(UsageSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) usageSettingsViewModelProvider)).build();
    }

    /**
     * One class stands in for twenty providers, and the id chosen at construction decides what
     * get() returns. The unchecked cast to T holds only while each field is paired with the id
     * whose case returns the field's type. For example, the field typed
     * Provider<LauncherViewModel> gets id 8, and case 8 creates a LauncherViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The switch is re-evaluated on every get(). Since none of the ViewModel providers is
        // cached, each call runs its case's constructor again.
        switch (id) {
          case 0: // ly.com.tahaben.launcher_presentation.wait.DelayedLaunchViewModel 
          // Takes five root singletons, and any not yet built are constructed now. For example,
          // the launcher worker repository (root id 31) pulls in WorkManager (root id 27).
          return (T) new DelayedLaunchViewModel(singletonCImpl.provideAccessibilityUtilsProvider.get(), singletonCImpl.provideLauncherPreferenceProvider.get(), singletonCImpl.provideInstalledAppsRepositoryProvider.get(), singletonCImpl.provideLaunchAttemptsRepositoryProvider.get(), singletonCImpl.provideLauncherWorkerRepoProvider.get());

          case 1: // ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingViewModel 
          // The three grayscale ViewModels in cases 1 to 3 each receive the same GrayscaleUseCases
          // instance, because the root provider caches it.
          return (T) new GrayscaleOnBoardingViewModel(singletonCImpl.provideGrayscaleUseCasesProvider.get());

          case 2: // ly.com.tahaben.screen_grayscale_presentation.GrayscaleViewModel 
          return (T) new GrayscaleViewModel(singletonCImpl.provideGrayscaleUseCasesProvider.get());

          case 3: // ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleWhiteListViewModel 
          return (T) new GrayscaleWhiteListViewModel(singletonCImpl.provideGrayscaleUseCasesProvider.get());

          case 4: // ly.com.tahaben.infinite_scroll_blocker_presentation.InfiniteScrollBlockerViewModel 
          // Gets both the infinite-scroll use cases (root id 17) and the infinite-scroll
          // preferences (root id 19). The use cases were themselves built from those same cached
          // preferences.
          return (T) new InfiniteScrollBlockerViewModel(singletonCImpl.provideInfiniteScrollUseCasesProvider.get(), singletonCImpl.provideInfiniteScrollPreferencesProvider.get());

          case 5: // ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding.InfiniteScrollOnBoardingViewModel 
          return (T) new InfiniteScrollOnBoardingViewModel(singletonCImpl.provideInfiniteScrollUseCasesProvider.get());

          case 6: // ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions.InfiniteScrollingBlockerExceptionsViewModel 
          return (T) new InfiniteScrollingBlockerExceptionsViewModel(singletonCImpl.provideInfiniteScrollUseCasesProvider.get());

          case 7: // ly.com.tahaben.launcher_presentation.settings.LauncherSettingsViewModel 
          return (T) new LauncherSettingsViewModel(singletonCImpl.provideLauncherUseCasesProvider.get());

          case 8: // ly.com.tahaben.launcher_presentation.launcher.LauncherViewModel 
          // Combines launcher use cases, time-limit use cases, the launcher preference and the
          // launch-attempts repository. On a fresh graph this chain can construct the database
          // through the time-limit repository (root id 35).
          return (T) new LauncherViewModel(singletonCImpl.provideLauncherUseCasesProvider.get(), singletonCImpl.provideTimeLimitUseCasesProvider.get(), singletonCImpl.provideLauncherPreferenceProvider.get(), singletonCImpl.provideLaunchAttemptsRepositoryProvider.get());

          case 9: // ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel 
          // Both arguments trace back to the onboarding preferences (root id 28): the main-screen
          // use cases (root id 36) are built from that same cached object.
          return (T) new MainScreenViewModel(singletonCImpl.provideMainScreenUseCasesProvider.get(), singletonCImpl.provideOnBoardingPreferencesProvider.get());

          case 10: // ly.com.tahaben.notification_filter_presentation.settings.exceptions.NotificationExceptionsViewModel 
          // Notification ViewModels in cases 10, 12 and 13 also read notification preferences
          // (root id 15) directly, the same instance the use cases were built with.
          return (T) new NotificationExceptionsViewModel(singletonCImpl.provideNotificationUseCasesProvider.get(), singletonCImpl.providePreferencesProvider.get());

          case 11: // ly.com.tahaben.notification_filter_presentation.onboarding.NotificationFilterOnBoardingViewModel 
          return (T) new NotificationFilterOnBoardingViewModel(singletonCImpl.provideNotificationUseCasesProvider.get());

          case 12: // ly.com.tahaben.notification_filter_presentation.NotificationFilterViewModel 
          // The only notification ViewModel here that also takes ServiceUtil (root id 14).
          return (T) new NotificationFilterViewModel(singletonCImpl.provideNotificationUseCasesProvider.get(), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideServiceUtilProvider.get());

          case 13: // ly.com.tahaben.notification_filter_presentation.settings.NotificationSettingsViewModel 
          return (T) new NotificationSettingsViewModel(singletonCImpl.provideNotificationUseCasesProvider.get(), singletonCImpl.providePreferencesProvider.get());

          case 14: // ly.com.tahaben.onboarding_presentaion.OnBoardingViewModel 
          // Needs only the onboarding preferences, the same object MainActivity and
          // MainScreenViewModel receive.
          return (T) new OnBoardingViewModel(singletonCImpl.provideOnBoardingPreferencesProvider.get());

          case 15: // ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterSettingsViewModel 
          // Both time-limiter ViewModels in cases 15 and 16 share one cached TimeLimitUseCases
          // from the root.
          return (T) new TimeLimiterSettingsViewModel(singletonCImpl.provideTimeLimitUseCasesProvider.get());

          case 16: // ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterWhitelistViewModel 
          return (T) new TimeLimiterWhitelistViewModel(singletonCImpl.provideTimeLimitUseCasesProvider.get());

          case 17: // ly.com.tahaben.usage_overview_presentation.UsageOverviewViewModel 
          // Reads UsageSettingsUseCases from this component's cached provider rather than from the
          // root. It therefore shares that object with any UsageSettingsViewModel created by the
          // same component.
          return (T) new UsageOverviewViewModel(singletonCImpl.provideUsageOverviewUseCasesProvider.get(), viewModelCImpl.provideUsageSettingsUseCasesProvider.get(), singletonCImpl.provideUsagePreferencesProvider.get());

          case 18: // ly.com.tahaben.usage_overview_domain.use_case.UsageSettingsUseCases 
          // Not a ViewModel. Builds the use-case bundle from the root's usage worker repository
          // (root id 37) and usage preferences (root id 6). This case is reached only through the
          // DoubleCheck wrapper, so it runs at most once per ViewModelCImpl.
          return (T) UsageSettingsDomainModule_ProvideUsageSettingsUseCasesFactory.provideUsageSettingsUseCases(singletonCImpl.provideWorkerRepositoryProvider.get(), singletonCImpl.provideUsagePreferencesProvider.get());

          case 19: // ly.com.tahaben.usage_overview_presentation.settings.UsageSettingsViewModel 
          // Uses the same cached use cases as case 17, which is what ties the two usage screens
          // together within one component.
          return (T) new UsageSettingsViewModel(viewModelCImpl.provideUsageSettingsUseCasesProvider.get(), singletonCImpl.provideUsagePreferencesProvider.get());

          // Any id outside 0 to 19 is a wiring error. The AssertionError carries the bad id as its
          // detail message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of the activity components created through activityComponentBuilder() and, through
   * them, of ViewModel components. It owns one cached ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends FarhanApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder is passed to initialize, which here only sets up the lifecycle provider.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Because of DoubleCheck, getActivityRetainedLifecycle() returns the same lifecycle object
      // for as long as this component lives, however often it is called.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call yields a new activity builder. All activity components built from it share this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider with a single case. Id 0 yields the lifecycle, and anything else is an
     * error.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle object comes from the Hilt library factory. Caching happens only in the
          // DoubleCheck wrapper above, not in this case.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring error and throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component. It injects the three services from root singletons and has no providers of
   * its own.
   */
  private static final class ServiceCImpl extends FarhanApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Each public service inject method forwards to a private helper that sets fields through the
     * matching MembersInjector.
     */
    @Override
    public void injectAccessibilityService(AccessibilityService accessibilityService) {
      injectAccessibilityService2(accessibilityService);
    }

    @Override
    public void injectTimeLimitService(TimeLimitService timeLimitService) {
      injectTimeLimitService2(timeLimitService);
    }

    @Override
    public void injectNotificationService(NotificationService notificationService) {
      injectNotificationService2(notificationService);
    }

    /**
     * Sets five fields. On a fresh graph, the infinite-scroll and grayscale use cases fetched here
     * may build their preferences, utilities and the installed-apps repository.
     */
    private AccessibilityService injectAccessibilityService2(AccessibilityService instance) {
      AccessibilityService_MembersInjector.injectInfiniteScrollUseCases(instance, singletonCImpl.provideInfiniteScrollUseCasesProvider.get());
      AccessibilityService_MembersInjector.injectGrayscaleUseCases(instance, singletonCImpl.provideGrayscaleUseCasesProvider.get());
      AccessibilityService_MembersInjector.injectUiUseCases(instance, singletonCImpl.provideCoreUiUseCasesProvider.get());
      AccessibilityService_MembersInjector.injectLauncherPref(instance, singletonCImpl.provideLauncherPreferenceProvider.get());
      // RunningServicesNotifier is a root singleton, so all three services and
      // ActiveFeaturesTracker hold one shared notifier.
      AccessibilityService_MembersInjector.injectRunningServicesNotifier(instance, singletonCImpl.runningServicesNotifierProvider.get());
      return instance;
    }

    /**
     * Sets three fields. The time-limit use cases may construct the time-limit repository and,
     * through it, the database.
     */
    private TimeLimitService injectTimeLimitService2(TimeLimitService instance) {
      TimeLimitService_MembersInjector.injectTimeLimitUseCases(instance, singletonCImpl.provideTimeLimitUseCasesProvider.get());
      TimeLimitService_MembersInjector.injectUiUseCases(instance, singletonCImpl.provideCoreUiUseCasesProvider.get());
      TimeLimitService_MembersInjector.injectRunningServicesNotifier(instance, singletonCImpl.runningServicesNotifierProvider.get());
      return instance;
    }

    /**
     * Sets two fields. The notification use cases are the same instance MainActivity and the
     * notification ViewModels receive.
     */
    private NotificationService injectNotificationService2(NotificationService instance) {
      NotificationService_MembersInjector.injectNotificationFilterUseCases(instance, singletonCImpl.provideNotificationUseCasesProvider.get());
      NotificationService_MembersInjector.injectRunningServicesNotifier(instance, singletonCImpl.runningServicesNotifierProvider.get());
      return instance;
    }
  }

  /**
   * Root of the graph. It owns a DoubleCheck-wrapped provider for each app-wide binding and the
   * ApplicationContextModule that supplies Context and Application to them.
   */
  private static final class SingletonCImpl extends FarhanApplication_HiltComponents.SingletonC {
    /**
     * Read by many SwitchingProvider cases to obtain Context or Application each time they
     * construct something.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to each root SwitchingProvider so that cases can reach the other
     * provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned exactly once during construction, by initialize or
     * initialize2, and is read by child components and by this class's SwitchingProvider.
     */
    Provider<ActiveFeaturesTracker> activeFeaturesTrackerProvider;

    /**
     * The single database object. Both DAOs, the notification, available-activities and time-limit
     * repositories, and DatabaseCombineHelper all read it through this provider, so they share one
     * database.
     */
    Provider<FarhanDatabase> provideAppDatabaseProvider;

    Provider<UsageDao> provideUsageDaoProvider;

    Provider<UsageRepository> provideUsageRepositoryProvider;

    Provider<UsageOverviewUseCases> provideUsageOverviewUseCasesProvider;

    /**
     * One SharedPreferences instance feeds the usage, notification, infinite-scroll, grayscale,
     * launcher and onboarding preferences, as well as ActiveFeaturesTracker and the core UI use
     * cases.
     */
    Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Several feature Preferences types are written with their full package because the simple
     * name Preferences is already taken by the DataStore import.
     */
    Provider<ly.com.tahaben.usage_overview_domain.preferences.Preferences> provideUsagePreferencesProvider;

    Provider<LaunchAttemptDao> provideLaunchAttemptDaoProvider;

    Provider<LaunchAttemptsRepository> provideLaunchAttemptsRepositoryProvider;

    Provider<DefaultWorkerFactory> provideCacheWorkerFactoryProvider;

    Provider<Configuration> provideCacheWorkerConfigurationProvider;

    /**
     * One DataStore instance is shared by ActiveFeaturesTracker and by the notification,
     * infinite-scroll, grayscale, launcher and onboarding preferences.
     */
    Provider<DataStore<Preferences>> provideDataStoreProvider;

    Provider<NotificationRepository> provideNotificationRepositoryProvider;

    Provider<ly.com.tahaben.notification_filter_domain.preferences.Preferences> providePreferencesProvider;

    Provider<ServiceUtil> provideServiceUtilProvider;

    Provider<InstalledAppsRepository> provideInstalledAppsRepositoryProvider;

    Provider<NotificationFilterUseCases> provideNotificationUseCasesProvider;

    Provider<ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences> provideInfiniteScrollPreferencesProvider;

    Provider<ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils> provideServiceToolsProvider;

    Provider<InfiniteScrollUseCases> provideInfiniteScrollUseCasesProvider;

    Provider<ly.com.tahaben.screen_grayscale_domain.preferences.Preferences> provideGrayscalePreferencesProvider;

    Provider<RootBeer> provideRootBeerProvider;

    Provider<GrayscaleUtil> provideGrayscaleUtilProvider;

    Provider<AccessibilityServiceUtils> provideAccessibilityServiceToolsProvider;

    Provider<GrayscaleUseCases> provideGrayscaleUseCasesProvider;

    /**
     * The launcher preference (id 25) is built from SharedPreferences, DataStore and Context, and
     * is read by use cases, activities, a service and ViewModels.
     */
    Provider<Preference> provideLauncherPreferenceProvider;

    Provider<ly.com.tahaben.core.service.AccessibilityServiceUtils> provideAccessibilityUtilsProvider;

    Provider<WorkerRepository> provideLauncherWorkerRepoProvider;

    Provider<AvailableActivitiesRepository> provideAvailableActivitiesRepoProvider;

    Provider<LauncherUseCases> provideLauncherUseCasesProvider;

    Provider<TimeLimitRepository> provideTimeLimitRepoProvider;

    Provider<TimeLimitUseCases> provideTimeLimitUseCasesProvider;

    Provider<MainScreenUseCases> provideMainScreenUseCasesProvider;

    /**
     * Cached WorkManager (id 27), shared by both worker repositories, WidgetConfigActivity and
     * getWorkManager().
     */
    Provider<WorkManager> provideWorkManagerProvider;

    Provider<ly.com.tahaben.usage_overview_domain.repository.WorkerRepository> provideWorkerRepositoryProvider;

    Provider<UiUseCases> provideCoreUiUseCasesProvider;

    Provider<RunningServicesNotifier> runningServicesNotifierProvider;

    Provider<ly.com.tahaben.domain.preferences.Preferences> provideOnBoardingPreferencesProvider;

    Provider<DatabaseCombineHelper> provideDatabaseCombineHelperProvider;

    /**
     * Constructing the component builds no dependency objects. Both initialize methods only wrap
     * SwitchingProviders in DoubleCheck, and real construction happens on each provider's first
     * get().
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order here does not decide construction order; the chain of get() calls inside
      // each case does. For example, the worker configuration (id 0) is assigned near the end of
      // this method, yet it is the first object FarhanApplication asks for.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<FarhanDatabase>(singletonCImpl, 4));
      this.provideUsageDaoProvider = DoubleCheck.provider(new SwitchingProvider<UsageDao>(singletonCImpl, 3));
      this.provideUsageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UsageRepository>(singletonCImpl, 2));
      this.provideUsageOverviewUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<UsageOverviewUseCases>(singletonCImpl, 5));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 7));
      this.provideUsagePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ly.com.tahaben.usage_overview_domain.preferences.Preferences>(singletonCImpl, 6));
      this.provideLaunchAttemptDaoProvider = DoubleCheck.provider(new SwitchingProvider<LaunchAttemptDao>(singletonCImpl, 9));
      this.provideLaunchAttemptsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LaunchAttemptsRepository>(singletonCImpl, 8));
      this.provideCacheWorkerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DefaultWorkerFactory>(singletonCImpl, 1));
      // Configuration depends on the worker factory (id 1), which in turn depends on the usage and
      // launch-attempt graph assigned above.
      this.provideCacheWorkerConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<Configuration>(singletonCImpl, 0));
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 11));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonCImpl, 13));
      this.providePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ly.com.tahaben.notification_filter_domain.preferences.Preferences>(singletonCImpl, 15));
      this.provideServiceUtilProvider = DoubleCheck.provider(new SwitchingProvider<ServiceUtil>(singletonCImpl, 14));
      this.provideInstalledAppsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InstalledAppsRepository>(singletonCImpl, 16));
      this.provideNotificationUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<NotificationFilterUseCases>(singletonCImpl, 12));
      this.provideInfiniteScrollPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences>(singletonCImpl, 19));
      this.provideServiceToolsProvider = DoubleCheck.provider(new SwitchingProvider<ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils>(singletonCImpl, 18));
      // The infinite-scroll use cases (id 17) need the service tools (id 18) and the preferences
      // (id 19). The tools case also reads those preferences, which DoubleCheck serves from cache
      // after the first build.
      this.provideInfiniteScrollUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<InfiniteScrollUseCases>(singletonCImpl, 17));
      this.provideGrayscalePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ly.com.tahaben.screen_grayscale_domain.preferences.Preferences>(singletonCImpl, 21));
      this.provideRootBeerProvider = DoubleCheck.provider(new SwitchingProvider<RootBeer>(singletonCImpl, 23));
      this.provideGrayscaleUtilProvider = DoubleCheck.provider(new SwitchingProvider<GrayscaleUtil>(singletonCImpl, 22));
      this.provideAccessibilityServiceToolsProvider = DoubleCheck.provider(new SwitchingProvider<AccessibilityServiceUtils>(singletonCImpl, 24));
      // The grayscale use cases (id 20) sit on top of ids 21 to 24. Requesting them on a fresh
      // graph builds all four.
      this.provideGrayscaleUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<GrayscaleUseCases>(singletonCImpl, 20));
      this.provideLauncherPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<Preference>(singletonCImpl, 25));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // The second batch of provider fields. All of them must be assigned before the constructor
      // returns, because cases in the switch reference fields from both batches.
      this.provideAccessibilityUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ly.com.tahaben.core.service.AccessibilityServiceUtils>(singletonCImpl, 30));
      this.provideLauncherWorkerRepoProvider = DoubleCheck.provider(new SwitchingProvider<WorkerRepository>(singletonCImpl, 31));
      this.provideAvailableActivitiesRepoProvider = DoubleCheck.provider(new SwitchingProvider<AvailableActivitiesRepository>(singletonCImpl, 33));
      this.provideLauncherUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<LauncherUseCases>(singletonCImpl, 32));
      this.provideTimeLimitRepoProvider = DoubleCheck.provider(new SwitchingProvider<TimeLimitRepository>(singletonCImpl, 35));
      this.provideTimeLimitUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<TimeLimitUseCases>(singletonCImpl, 34));
      this.provideMainScreenUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<MainScreenUseCases>(singletonCImpl, 36));
      this.provideWorkerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ly.com.tahaben.usage_overview_domain.repository.WorkerRepository>(singletonCImpl, 37));
      this.provideCoreUiUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<UiUseCases>(singletonCImpl, 38));
      // The notifier (id 26) is built straight from Context, with no other graph dependency.
      this.runningServicesNotifierProvider = DoubleCheck.provider(new SwitchingProvider<RunningServicesNotifier>(singletonCImpl, 26));
      // The tracker (id 10) depends on seven providers spread across both batches, which is fine
      // because they are read only when get() runs.
      this.activeFeaturesTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ActiveFeaturesTracker>(singletonCImpl, 10));
      this.provideWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(singletonCImpl, 27));
      this.provideOnBoardingPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<ly.com.tahaben.domain.preferences.Preferences>(singletonCImpl, 28));
      this.provideDatabaseCombineHelperProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseCombineHelper>(singletonCImpl, 29));
    }

    @Override
    public void injectFarhanApplication(FarhanApplication farhanApplication) {
      // Forwards to the helper that sets the application's two fields.
      injectFarhanApplication2(farhanApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always empty, meaning no module contributed a value to this Hilt setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call yields a builder for a new retained component. Separate retained components
      // share only the root singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service gets its own component through a new builder, while all of them share the
      // root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ly.com.tahaben.usage_overview_domain.preferences.Preferences getPreferences() {
      // Exposes the usage preferences singleton (id 6). On a fresh graph the first call also
      // constructs SharedPreferences (id 7).
      return provideUsagePreferencesProvider.get();
    }

    @Override
    public void injectWidgetBroadcast(WidgetBroadcast widgetBroadcast) {
    }

    @Override
    public WorkManager getWorkManager() {
      // Returns the cached WorkManager (id 27), the same object injected into
      // WidgetConfigActivity.
      return provideWorkManagerProvider.get();
    }

    /**
     * On a fresh graph the first line finishes building objects in this order: database (4), usage
     * DAO (3), usage repository (2), usage overview use cases (5), SharedPreferences (7), usage
     * preferences (6), launch-attempt DAO (9), launch-attempts repository (8), worker factory (1),
     * configuration (0). Case 5 reuses the repository that case 2 has just cached.
     */
    private FarhanApplication injectFarhanApplication2(FarhanApplication instance) {
      FarhanApplication_MembersInjector.injectFarhanWorkerConfiguration(instance, provideCacheWorkerConfigurationProvider.get());
      // The tracker (id 10) then pulls in most of the remaining graph: DataStore, the
      // notification, infinite-scroll and grayscale use cases, the launcher preference and the
      // notifier. It reuses the SharedPreferences built by the previous line.
      FarhanApplication_MembersInjector.injectActiveFeaturesTracker(instance, activeFeaturesTrackerProvider.get());
      return instance;
    }

    /**
     * Switching provider for the root, with cases 0 to 38. Each case fetches its inputs through
     * the root's cached providers, so a shared input is built once no matter how many cases ask
     * for it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.work.Configuration 
          // The worker configuration wraps the cached worker factory, case 1.
          return (T) AppModule_ProvideCacheWorkerConfigurationFactory.provideCacheWorkerConfiguration(singletonCImpl.provideCacheWorkerFactoryProvider.get());

          case 1: // ly.com.tahaben.farhan.work_manager.DefaultWorkerFactory 
          // The worker factory receives the usage repository, usage overview use cases, usage
          // preferences and launch-attempts repository, in that argument order, which is also the
          // order they are built in on a fresh graph.
          return (T) AppModule_ProvideCacheWorkerFactoryFactory.provideCacheWorkerFactory(singletonCImpl.provideUsageRepositoryProvider.get(), singletonCImpl.provideUsageOverviewUseCasesProvider.get(), singletonCImpl.provideUsagePreferencesProvider.get(), singletonCImpl.provideLaunchAttemptsRepositoryProvider.get());

          case 2: // ly.com.tahaben.usage_overview_domain.repository.UsageRepository 
          // Context is taken from the module on each run of this case. Only the DAO goes through a
          // cached provider.
          return (T) UsageOverviewDataModule_ProvideUsageRepositoryFactory.provideUsageRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUsageDaoProvider.get());

          case 3: // ly.com.tahaben.usage_overview_data.local.UsageDao 
          // The usage DAO comes from the cached database, so it and the launch-attempt DAO (case
          // 9) come from one database object.
          return (T) AppModule_ProvideUsageDaoFactory.provideUsageDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 4: // ly.com.tahaben.farhan.db.FarhanDatabase 
          // Built from Context alone. Its cached provider makes it the single database behind
          // every DAO and repository that reads it.
          return (T) AppModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases 
          // Needs only the usage repository, already cached if case 2 has run.
          return (T) UsageOverviewDomainModule_ProvideUsageOverviewUseCasesFactory.provideUsageOverviewUseCases(singletonCImpl.provideUsageRepositoryProvider.get());

          case 6: // ly.com.tahaben.usage_overview_domain.preferences.Preferences 
          // The usage preferences wrap the cached SharedPreferences from case 7.
          return (T) UsageOverviewDataModule_ProvideUsagePreferencesFactory.provideUsagePreferences(singletonCImpl.provideSharedPreferencesProvider.get());

          case 7: // android.content.SharedPreferences 
          // Uses the Application from the module, while most other cases use the Context.
          return (T) AppModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository 
          // The launch-attempts repository wraps the launch-attempt DAO of case 9.
          return (T) LauncherDataModule_ProvideLaunchAttemptsRepositoryFactory.provideLaunchAttemptsRepository(singletonCImpl.provideLaunchAttemptDaoProvider.get());

          case 9: // ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao 
          // Reads the same cached database as case 3.
          return (T) AppModule_ProvideLaunchAttemptDaoFactory.provideLaunchAttemptDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 10: // ly.com.tahaben.farhan.service.ActiveFeaturesTracker 
          // Constructed directly, with seven dependencies: SharedPreferences, DataStore,
          // notification, infinite-scroll and grayscale use cases, the launcher preference and the
          // notifier. It is the widest single node in the graph.
          return (T) new ActiveFeaturesTracker(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideDataStoreProvider.get(), singletonCImpl.provideNotificationUseCasesProvider.get(), singletonCImpl.provideInfiniteScrollUseCasesProvider.get(), singletonCImpl.provideGrayscaleUseCasesProvider.get(), singletonCImpl.provideLauncherPreferenceProvider.get(), singletonCImpl.runningServicesNotifierProvider.get());

          case 11: // androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> 
          // DataStore is built from Context. Its cached provider keeps one instance for all six
          // consumers.
          return (T) AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases 
          // The notification use cases need the repository (13), the service util (14), Context,
          // the notification preferences (15) and the installed-apps repository (16). Case 14 also
          // asks for 15, which is served from cache after the first build.
          return (T) NotificationFilterDomainModule_ProvideNotificationUseCasesFactory.provideNotificationUseCases(singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.provideServiceUtilProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get(), singletonCImpl.provideInstalledAppsRepositoryProvider.get());

          case 13: // ly.com.tahaben.notification_filter_domain.repository.NotificationRepository 
          // The notification repository reads the shared database.
          return (T) AppModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonCImpl.provideAppDatabaseProvider.get());

          case 14: // ly.com.tahaben.notification_filter_domain.util.ServiceUtil 
          // The service util combines Context with the notification preferences of case 15.
          return (T) NotificationFilterDataModule_ProvideServiceUtilFactory.provideServiceUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePreferencesProvider.get());

          case 15: // ly.com.tahaben.notification_filter_domain.preferences.Preferences 
          // Built from the shared SharedPreferences and DataStore, like several other feature
          // preference objects.
          return (T) NotificationFilterDataModule_ProvidePreferencesFactory.providePreferences(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 16: // ly.com.tahaben.core.data.repository.InstalledAppsRepository 
          // Built from Context alone. It is shared by the notification, infinite-scroll, grayscale
          // and time-limit use cases and by DelayedLaunchViewModel.
          return (T) CoreModule_ProvideInstalledAppsRepositoryFactory.provideInstalledAppsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases 
          // Fetches service tools, preferences and installed apps in that order. Case 18 has
          // already cached the preferences by the time the second argument is evaluated.
          return (T) InfiniteScrollDomainModule_ProvideInfiniteScrollUseCasesFactory.provideInfiniteScrollUseCases(singletonCImpl.provideServiceToolsProvider.get(), singletonCImpl.provideInfiniteScrollPreferencesProvider.get(), singletonCImpl.provideInstalledAppsRepositoryProvider.get());

          case 18: // ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils 
          // The service tools read the infinite-scroll preferences of case 19, so a fresh request
          // here builds those first.
          return (T) InfiniteScrollBlockerPresentationModule_ProvideServiceToolsFactory.provideServiceTools(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideInfiniteScrollPreferencesProvider.get());

          case 19: // ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences 
          // Takes SharedPreferences, Context and DataStore, in that argument order.
          return (T) InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory.provideInfiniteScrollPreferences(singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDataStoreProvider.get());

          case 20: // ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases 
          // On first use the grayscale preferences (21) are built once and then reused by the util
          // (22) and the accessibility tools (24). The util also builds RootBeer (23).
          return (T) GrayscaleDomainModule_ProvideGrayscaleUseCasesFactory.provideGrayscaleUseCases(singletonCImpl.provideGrayscalePreferencesProvider.get(), singletonCImpl.provideInstalledAppsRepositoryProvider.get(), singletonCImpl.provideGrayscaleUtilProvider.get(), singletonCImpl.provideAccessibilityServiceToolsProvider.get());

          case 21: // ly.com.tahaben.screen_grayscale_domain.preferences.Preferences 
          // Written with its full package because another factory with the same simple name, from
          // the infinite-scroll package, is imported. This one takes SharedPreferences and
          // DataStore but no Context, unlike case 19.
          return (T) ly.com.tahaben.screen_grayscale_data.di.InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory.provideInfiniteScrollPreferences(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideDataStoreProvider.get());

          case 22: // ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil 
          // The grayscale util needs Context, the grayscale preferences and the RootBeer instance
          // of case 23.
          return (T) InfiniteScrollBlockerPresentationModule_ProvideGrayscaleUtilFactory.provideGrayscaleUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGrayscalePreferencesProvider.get(), singletonCImpl.provideRootBeerProvider.get());

          case 23: // com.scottyab.rootbeer.RootBeer 
          // The RootBeer library object is built from Context and cached like every other root
          // binding.
          return (T) InfiniteScrollBlockerPresentationModule_ProvideRootBeerFactory.provideRootBeer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils 
          // The grayscale accessibility tools combine Context with the grayscale preferences, a
          // different type from the infinite-scroll tools of case 18.
          return (T) InfiniteScrollBlockerPresentationModule_ProvideAccessibilityServiceToolsFactory.provideAccessibilityServiceTools(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGrayscalePreferencesProvider.get());

          case 25: // ly.com.tahaben.launcher_domain.preferences.Preference 
          // The launcher preference takes SharedPreferences, DataStore and Context, in that order.
          return (T) LauncherDataModule_ProvideLauncherPreferenceFactory.provideLauncherPreference(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.provideDataStoreProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 26: // ly.com.tahaben.core.service.RunningServicesNotifier 
          // Constructed directly from Context. There is no module factory for this binding.
          return (T) new RunningServicesNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // androidx.work.WorkManager 
          // WorkManager is obtained through the Application, not the plain Context.
          return (T) UsageOverviewDataModule_ProvideWorkManagerFactory.provideWorkManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 28: // ly.com.tahaben.domain.preferences.Preferences 
          // The onboarding preferences use a factory whose name is reused from the infinite-scroll
          // module, with SharedPreferences, Context and DataStore as inputs.
          return (T) OnBoardingModule_ProvideInfiniteScrollPreferencesFactory.provideInfiniteScrollPreferences(singletonCImpl.provideSharedPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDataStoreProvider.get());

          case 29: // ly.com.tahaben.farhan.db.DatabaseCombineHelper 
          // Combines Context, the shared database and the onboarding preferences. Requesting it
          // can therefore build the database.
          return (T) AppModule_ProvideDatabaseCombineHelperFactory.provideDatabaseCombineHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideOnBoardingPreferencesProvider.get());

          case 30: // ly.com.tahaben.core.service.AccessibilityServiceUtils 
          // The core accessibility utils read the infinite-scroll preferences (case 19), not the
          // grayscale ones.
          return (T) AppModule_ProvideAccessibilityUtilsFactory.provideAccessibilityUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideInfiniteScrollPreferencesProvider.get());

          case 31: // ly.com.tahaben.launcher_domain.repository.WorkerRepository 
          // The launcher worker repository wraps the shared WorkManager.
          return (T) LauncherDataModule_ProvideLauncherWorkerRepoFactory.provideLauncherWorkerRepo(singletonCImpl.provideWorkManagerProvider.get());

          case 32: // ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases 
          // The launcher use cases need the available-activities repository (case 33), Context and
          // the launcher preference.
          return (T) LauncherDomainModule_ProvideLauncherUseCasesFactory.provideLauncherUseCases(singletonCImpl.provideAvailableActivitiesRepoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLauncherPreferenceProvider.get());

          case 33: // ly.com.tahaben.launcher_domain.repository.AvailableActivitiesRepository 
          // The available-activities repository uses Context and the shared database.
          return (T) AppModule_ProvideAvailableActivitiesRepoFactory.provideAvailableActivitiesRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppDatabaseProvider.get());

          case 34: // ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases 
          // The time-limit use cases combine the time-limit repository (35), the launcher
          // preference and installed apps.
          return (T) LauncherDomainModule_ProvideTimeLimitUseCasesFactory.provideTimeLimitUseCases(singletonCImpl.provideTimeLimitRepoProvider.get(), singletonCImpl.provideLauncherPreferenceProvider.get(), singletonCImpl.provideInstalledAppsRepositoryProvider.get());

          case 35: // ly.com.tahaben.launcher_domain.repository.TimeLimitRepository 
          // The time-limit repository takes the database first and Context second, the reverse of
          // case 33's argument order.
          return (T) AppModule_ProvideTimeLimitRepoFactory.provideTimeLimitRepo(singletonCImpl.provideAppDatabaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36: // ly.com.tahaben.domain.use_case.MainScreenUseCases 
          // The main-screen use cases depend only on the onboarding preferences of case 28.
          return (T) MainScreenModule_ProvideMainScreenUseCasesFactory.provideMainScreenUseCases(singletonCImpl.provideOnBoardingPreferencesProvider.get());

          case 37: // ly.com.tahaben.usage_overview_domain.repository.WorkerRepository 
          // This is the usage-side worker repository, a different type from case 31. It wraps the
          // same WorkManager along with the usage preferences and the Application.
          return (T) UsageOverviewDataModule_ProvideWorkerRepositoryFactory.provideWorkerRepository(singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.provideUsagePreferencesProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 38: // ly.com.tahaben.core_ui.use_cases.UiUseCases 
          // The core UI use cases depend only on the shared SharedPreferences.
          return (T) CoreUiModule_ProvideCoreUiUseCasesFactory.provideCoreUiUseCases(singletonCImpl.provideSharedPreferencesProvider.get());

          // Any id outside 0 to 38 is a wiring error and throws an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
