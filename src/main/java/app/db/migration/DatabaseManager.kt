/*
 * Opens one SQLite file per user and builds a single DaoSession over a tracking wrapper. init must
 * run before getInstance, which otherwise throws. Calling init again closes the database that was
 * held before and replaces the instance. Tables are created by calling each listed DAO's static
 * createTable through reflection. The tracker receives every table name, so observers can register
 * for any listed table.
 */
package app.db.migration

import android.content.Context
import app.db.tracker.InvalidationTracker
import app.db.tracker.TrackingDatabase
import app.health.dao.DaoSession
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.StandardDatabase
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

/**
 * Opens the user's database file, creates every table of [DaoSession] and holds the one session
 * over it. The database is wrapped so that [invalidationTracker] sees each finished transaction.
 */
class DatabaseManager private constructor(val daoSession: DaoSession, val invalidationTracker: InvalidationTracker) {

    /**
     * Holds the process-wide instance and the list of DAO classes it is built from.
     */
    companion object {
        /**
         * Volatile so that getInstance on any thread sees the manager written by the last init.
         */
        @Volatile
        private var instance: DatabaseManager? = null

        @JvmStatic
        fun init(context: Context, userId: String) {
            // The database held before (another user's, or this one's opened again) is closed first.
            instance?.daoSession?.database?.close()
            // For example, user id 42 opens the file origin_db_42. The file is created if it is
            // absent, and MODE_PRIVATE keeps it private to the app.
            val raw = context.openOrCreateDatabase(SchemaUpgrader.getOriginDbName(userId), Context.MODE_PRIVATE, null)
            // StandardDatabase adapts the Android database to the DAO layer's Database type. The
            // session and all the tables are built on db, not on raw, so their statements pass
            // through the tracking wrapper.
            val db = TrackingDatabase(StandardDatabase(raw))
            // One DaoConfig per DAO class, keyed by that class, is what the DaoSession constructor
            // takes.
            val configs = HashMap<Class<out AbstractDao<*, *>>, DaoConfig>()
            for (dao in DAOS) {
                // createTable is static, so it is invoked with a null receiver. Passing true
                // creates a table only if it does not exist, so reopening a user's file keeps its
                // rows. A class without this method throws here, and init then stops before any
                // instance is set.
                dao.getMethod("createTable", Database::class.java, Boolean::class.javaPrimitiveType).invoke(null, db, true)
                // Each config is built on the same wrapped db, so the session and the tracker see
                // the same connection.
                configs[dao] = DaoConfig(db, dao)
            }
            // This runs after the loop, so every named table exists before a trigger can be put on
            // one. The names come from HashMap values, so each table's tracker id follows the
            // map's iteration order, not the order of DAOS.
            db.initInvalidationTracker(configs.values.map { it.tablename }.toTypedArray())
            // Session identity scope caches loaded entities by key inside this session. instance
            // is assigned last, so getInstance only sees a fully built manager.
            instance = DatabaseManager(DaoSession(db, IdentityScopeType.Session, configs), db.invalidationTracker)
        }

        /**
         * Throws until init has run at least once.
         */
        @JvmStatic
        fun getInstance(): DatabaseManager = instance ?: throw IllegalStateException("DatabaseManager.init was not called")

        /**
         * Only these classes get a table and a config. A table missing from this list is unknown
         * to the tracker, so addObserver for it throws IllegalArgumentException.
         */
        private val DAOS: List<Class<out AbstractDao<*, *>>> = listOf(
            com.xiaomi.hm.health.databases.model.ActiveMiPlusShoesDao::class.java,
            com.xiaomi.hm.health.databases.model.ActivetrackBarDao::class.java,
            com.xiaomi.hm.health.databases.model.ActivetrackDao::class.java,
            com.xiaomi.hm.health.databases.model.ActivetrackDistanceDao::class.java,
            com.xiaomi.hm.health.databases.model.ActivetrackStepDao::class.java,
            com.xiaomi.hm.health.databases.model.ActivetrackhrDao::class.java,
            com.xiaomi.hm.health.databases.model.AdEntityDao::class.java,
            com.xiaomi.hm.health.databases.model.AlarmDao::class.java,
            com.xiaomi.hm.health.databases.model.AtrialFibrillationDataItemDao::class.java,
            com.xiaomi.hm.health.databases.model.CompareModelDao::class.java,
            com.xiaomi.hm.health.databases.model.ConfigDao::class.java,
            com.xiaomi.hm.health.databases.model.DateDataDao::class.java,
            com.xiaomi.hm.health.databases.model.DetailDao::class.java,
            com.xiaomi.hm.health.databases.model.DeviceDao::class.java,
            com.xiaomi.hm.health.databases.model.DismissAdvDao::class.java,
            com.xiaomi.hm.health.databases.model.EarbudDateDataDao::class.java,
            com.xiaomi.hm.health.databases.model.EarbudMusicInfoDao::class.java,
            com.xiaomi.hm.health.databases.model.FbtEteResultDao::class.java,
            com.xiaomi.hm.health.databases.model.FbtThaResultDao::class.java,
            com.xiaomi.hm.health.databases.model.FriendDao::class.java,
            com.xiaomi.hm.health.databases.model.FriendMessageDao::class.java,
            com.xiaomi.hm.health.databases.model.FwDwonSuccessInfoDao::class.java,
            com.xiaomi.hm.health.databases.model.HeartRateDao::class.java,
            com.xiaomi.hm.health.databases.model.HmPropertyDao::class.java,
            com.xiaomi.hm.health.databases.model.LabActionDao::class.java,
            com.xiaomi.hm.health.databases.model.LaunchEntityDao::class.java,
            com.xiaomi.hm.health.databases.model.ManualDataDao::class.java,
            com.xiaomi.hm.health.databases.model.MedalDao::class.java,
            com.xiaomi.hm.health.databases.model.MyShoesDao::class.java,
            com.xiaomi.hm.health.databases.model.NewCaloriesDao::class.java,
            com.xiaomi.hm.health.databases.model.NormandyDataDao::class.java,
            com.xiaomi.hm.health.databases.model.PushDao::class.java,
            com.xiaomi.hm.health.databases.model.ReminderDao::class.java,
            com.xiaomi.hm.health.databases.model.RunconfigDao::class.java,
            com.xiaomi.hm.health.databases.model.SensorDataDao::class.java,
            com.xiaomi.hm.health.databases.model.ShoesDataDao::class.java,
            com.xiaomi.hm.health.databases.model.ShoesPartnersDao::class.java,
            com.xiaomi.hm.health.databases.model.TrackdataDao::class.java,
            com.xiaomi.hm.health.databases.model.TrackdeathbookDao::class.java,
            com.xiaomi.hm.health.databases.model.TrackhrDao::class.java,
            com.xiaomi.hm.health.databases.model.TrackrecordDao::class.java,
            com.xiaomi.hm.health.databases.model.TrackstatisticsDao::class.java,
            com.xiaomi.hm.health.databases.model.UserInfosDao::class.java,
            com.xiaomi.hm.health.databases.model.UserScaleInfoDao::class.java,
            com.xiaomi.hm.health.databases.model.WatchSkinDao::class.java,
            com.xiaomi.hm.health.databases.model.WeightGoalsDao::class.java,
            com.xiaomi.hm.health.databases.model.WeightInfosDao::class.java,
            com.xiaomi.hm.health.databases.model.circle.CirclePostDao::class.java,
            com.xiaomi.hm.health.databases.model.circle.RecomendedUserDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.ActionAudioDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.ActionContentDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.ActionVideoDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.BgMusicDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.CoachDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.HaveDoneActionDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.TrainingCourseDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.TrainingCourseItemDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.TrainingDetailDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.TrainingHeartRateDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.TrainingItemDao::class.java,
            com.xiaomi.hm.health.databases.model.trainning.TrainingRecordDao::class.java
        )
    }
}
