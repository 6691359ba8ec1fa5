/*
 * Binds InstalledAppsRepository to InstalledAppsRepositoryImpl as one singleton, built with the
 * application context so that the shared instance keeps no screen's context.
 */
package ly.com.tahaben.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.core.data.repository.InstalledAppsRepositoryImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreModule {

    @Provides
    @Singleton
    fun provideInstalledAppsRepository(@ApplicationContext context: Context): InstalledAppsRepository {
        return InstalledAppsRepositoryImpl(context)
    }
}
