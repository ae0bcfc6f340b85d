/*
 * Builds one database session that owns a separate configuration and data-access object (DAO) for
 * every table type the app stores, then maps each entity class to the DAO that handles it. The
 * constructor runs in three fixed phases. First it copies each shared DaoConfig from the supplied
 * map and gives the copy an identity scope of the requested type. Then it builds each DAO around
 * its copy and this session, and finally registers each DAO under its entity class. The configs
 * and DAOs are public final fields set once, so callers reach a DAO through its field, one of the
 * two getters, or the generic entity methods inherited from greenDAO's AbstractDaoSession.
 */
package app.health.dao;

import app.training.model.ActionAudio;
import app.training.model.ActionContent;
import app.training.model.ActionVideo;
import app.training.model.Coach;
import app.training.model.DownloadItem;
import app.training.model.TrainingCourse;
import app.training.model.TrainingCourseItem;
import app.training.model.TrainingItem;
import app.training.model.TrainingLesson;
import app.training.model.TrainingRecord;
import app.training.model.TrainingSchedule;
import app.training.model.TrainingSortEntry;

import com.xiaomi.hm.health.databases.model.ActiveMiPlusShoesDao;
import com.xiaomi.hm.health.databases.model.ActivetrackBarDao;
import com.xiaomi.hm.health.databases.model.ActivetrackDao;
import com.xiaomi.hm.health.databases.model.ActivetrackDistanceDao;
import com.xiaomi.hm.health.databases.model.ActivetrackStepDao;
import com.xiaomi.hm.health.databases.model.ActivetrackhrDao;
import com.xiaomi.hm.health.databases.model.AdEntityDao;
import com.xiaomi.hm.health.databases.model.AlarmDao;
import com.xiaomi.hm.health.databases.model.AtrialFibrillationDataItemDao;
import com.xiaomi.hm.health.databases.model.CompareModelDao;
import com.xiaomi.hm.health.databases.model.ConfigDao;
import com.xiaomi.hm.health.databases.model.DateDataDao;
import com.xiaomi.hm.health.databases.model.DetailDao;
import com.xiaomi.hm.health.databases.model.DeviceDao;
import com.xiaomi.hm.health.databases.model.DismissAdvDao;
import com.xiaomi.hm.health.databases.model.EarbudDateDataDao;
import com.xiaomi.hm.health.databases.model.EarbudMusicInfoDao;
import com.xiaomi.hm.health.databases.model.FbtEteResult;
import com.xiaomi.hm.health.databases.model.FbtEteResultDao;
import com.xiaomi.hm.health.databases.model.FbtThaResult;
import com.xiaomi.hm.health.databases.model.FbtThaResultDao;
import com.xiaomi.hm.health.databases.model.FriendDao;
import com.xiaomi.hm.health.databases.model.FriendMessageDao;
import com.xiaomi.hm.health.databases.model.FwDwonSuccessInfoDao;
import com.xiaomi.hm.health.databases.model.HeartRateDao;
import com.xiaomi.hm.health.databases.model.HmPropertyDao;
import com.xiaomi.hm.health.databases.model.LabActionDao;
import com.xiaomi.hm.health.databases.model.LaunchEntityDao;
import com.xiaomi.hm.health.databases.model.ManualDataDao;
import com.xiaomi.hm.health.databases.model.MedalDao;
import com.xiaomi.hm.health.databases.model.MyShoesDao;
import com.xiaomi.hm.health.databases.model.NewCaloriesDao;
import com.xiaomi.hm.health.databases.model.NormandyDataDao;
import com.xiaomi.hm.health.databases.model.PushDao;
import com.xiaomi.hm.health.databases.model.ReminderDao;
import com.xiaomi.hm.health.databases.model.RunconfigDao;
import com.xiaomi.hm.health.databases.model.SensorDataDao;
import com.xiaomi.hm.health.databases.model.ShoesDataDao;
import com.xiaomi.hm.health.databases.model.ShoesPartnersDao;
import com.xiaomi.hm.health.databases.model.Trackdata;
import com.xiaomi.hm.health.databases.model.TrackdataDao;
import com.xiaomi.hm.health.databases.model.TrackdeathbookDao;
import com.xiaomi.hm.health.databases.model.TrackhrDao;
import com.xiaomi.hm.health.databases.model.Trackrecord;
import com.xiaomi.hm.health.databases.model.TrackrecordDao;
import com.xiaomi.hm.health.databases.model.TrackstatisticsDao;
import com.xiaomi.hm.health.databases.model.UserInfosDao;
import com.xiaomi.hm.health.databases.model.UserScaleInfoDao;
import com.xiaomi.hm.health.databases.model.WatchSkinDao;
import com.xiaomi.hm.health.databases.model.WeightGoalsDao;
import com.xiaomi.hm.health.databases.model.WeightInfosDao;
import com.xiaomi.hm.health.databases.model.circle.CirclePostDao;
import com.xiaomi.hm.health.databases.model.circle.RecomendedUserDao;
import com.xiaomi.hm.health.databases.model.trainning.ActionAudioDao;
import com.xiaomi.hm.health.databases.model.trainning.ActionContentDao;
import com.xiaomi.hm.health.databases.model.trainning.ActionVideoDao;
import com.xiaomi.hm.health.databases.model.trainning.BgMusicDao;
import com.xiaomi.hm.health.databases.model.trainning.CoachDao;
import com.xiaomi.hm.health.databases.model.trainning.HaveDoneActionDao;
import com.xiaomi.hm.health.databases.model.trainning.TrainingCourseDao;
import com.xiaomi.hm.health.databases.model.trainning.TrainingCourseItemDao;
import com.xiaomi.hm.health.databases.model.trainning.TrainingDetailDao;
import com.xiaomi.hm.health.databases.model.trainning.TrainingHeartRateDao;
import com.xiaomi.hm.health.databases.model.trainning.TrainingItemDao;
import com.xiaomi.hm.health.databases.model.trainning.TrainingRecordDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Inherited calls such as insert, update, delete, load, loadAll and queryBuilder take an entity or
 * an entity class and route to the DAO registered for that class. A class never passed to
 * registerDao makes those calls throw. Sessions built from the same config map work on the same
 * tables, but each session keeps its own identity scopes, so cached entity objects are never
 * shared between sessions.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs held in the constructor's map. Each carries its table
     * description plus the identity scope created for this session and is handed to the DAO of the
     * matching name below. They are final and assigned only in the constructor, so the scope a DAO
     * works with stays fixed for the session's lifetime.
     */
    public final DaoConfig dateDataConfig;
    public final DaoConfig hmPropertyConfig;
    public final DaoConfig newCaloriesConfig;
    public final DaoConfig sensorDataConfig;
    public final DaoConfig runconfigConfig;
    public final DaoConfig friendConfig;
    public final DaoConfig activetrackStepConfig;
    public final DaoConfig launchEntityConfig;
    public final DaoConfig trackrecordConfig;
    public final DaoConfig trackhrConfig;
    public final DaoConfig activetrackBarConfig;
    public final DaoConfig labActionConfig;
    public final DaoConfig recomendedUserConfig;
    public final DaoConfig circlePostConfig;
    public final DaoConfig fwDwonSuccessInfoConfig;
    public final DaoConfig manualDataConfig;
    public final DaoConfig alarmConfig;
    public final DaoConfig activetrackConfig;
    public final DaoConfig trackdeathbookConfig;
    public final DaoConfig activetrackhrConfig;
    public final DaoConfig reminderConfig;
    public final DaoConfig adEntityConfig;
    public final DaoConfig weightInfosConfig;
    public final DaoConfig deviceConfig;
    public final DaoConfig trackdataConfig;
    public final DaoConfig pushConfig;
    public final DaoConfig medalConfig;
    public final DaoConfig dismissAdvConfig;
    public final DaoConfig shoesDataConfig;
    public final DaoConfig userInfosConfig;
    public final DaoConfig compareModelConfig;
    public final DaoConfig weightGoalsConfig;
    public final DaoConfig trackstatisticsConfig;
    public final DaoConfig shoesPartnersConfig;
    public final DaoConfig fbtEteResultConfig;
    public final DaoConfig trainingDetailConfig;
    public final DaoConfig coachConfig;
    public final DaoConfig trainingCourseItemConfig;
    public final DaoConfig trainingCourseConfig;
    public final DaoConfig trainingItemConfig;
    public final DaoConfig actionVideoConfig;
    public final DaoConfig actionContentConfig;
    public final DaoConfig trainingRecordConfig;
    public final DaoConfig bgMusicConfig;
    public final DaoConfig haveDoneActionConfig;
    public final DaoConfig actionAudioConfig;
    public final DaoConfig trainingHeartRateConfig;
    public final DaoConfig configConfig;
    public final DaoConfig normandyDataConfig;
    public final DaoConfig myShoesConfig;

    /**
     * These configs follow the same clone-then-scope rule as the group above. The blank line only
     * groups declarations: because the fields are final, each of them must still be assigned
     * exactly once in the constructor or the class will not compile.
     */
    public final DaoConfig fbtThaResultConfig;
    public final DaoConfig activetrackDistanceConfig;
    public final DaoConfig activeMiPlusShoesConfig;
    public final DaoConfig atrialFibrillationDataItemConfig;
    public final DaoConfig detailConfig;
    public final DaoConfig friendMessageConfig;
    public final DaoConfig heartRateConfig;
    public final DaoConfig earbudDateDataConfig;
    public final DaoConfig earbudMusicInfoConfig;
    public final DaoConfig watchSkinConfig;
    public final DaoConfig userScaleInfoConfig;

    /**
     * One DAO per config, each built from its same-named config and this session. As public final
     * fields they can be read directly by callers and are never replaced, so a reference taken
     * once stays valid for as long as the session is used.
     */
    public final DateDataDao dateDataDao;
    public final HmPropertyDao hmPropertyDao;
    public final NewCaloriesDao newCaloriesDao;
    public final SensorDataDao sensorDataDao;
    public final RunconfigDao runconfigDao;
    public final FriendDao friendDao;
    public final ActivetrackStepDao activetrackStepDao;
    public final LaunchEntityDao launchEntityDao;
    public final TrackrecordDao trackrecordDao;
    public final TrackhrDao trackhrDao;
    public final ActivetrackBarDao activetrackBarDao;
    public final LabActionDao labActionDao;
    public final RecomendedUserDao recomendedUserDao;
    public final CirclePostDao circlePostDao;
    public final FwDwonSuccessInfoDao fwDwonSuccessInfoDao;
    public final ManualDataDao manualDataDao;
    public final AlarmDao alarmDao;
    public final ActivetrackDao activetrackDao;
    public final TrackdeathbookDao trackdeathbookDao;
    public final ActivetrackhrDao activetrackhrDao;
    public final ReminderDao reminderDao;
    public final AdEntityDao adEntityDao;
    public final WeightInfosDao weightInfosDao;
    public final DeviceDao deviceDao;
    public final TrackdataDao trackdataDao;
    public final PushDao pushDao;
    public final MedalDao medalDao;
    public final DismissAdvDao dismissAdvDao;
    public final ShoesDataDao shoesDataDao;
    public final UserInfosDao userInfosDao;
    public final CompareModelDao compareModelDao;
    public final WeightGoalsDao weightGoalsDao;
    public final TrackstatisticsDao trackstatisticsDao;
    public final ShoesPartnersDao shoesPartnersDao;
    public final FbtEteResultDao fbtEteResultDao;
    public final TrainingDetailDao trainingDetailDao;
    public final CoachDao coachDao;
    public final TrainingCourseItemDao trainingCourseItemDao;
    public final TrainingCourseDao trainingCourseDao;
    public final TrainingItemDao trainingItemDao;
    public final ActionVideoDao actionVideoDao;
    public final ActionContentDao actionContentDao;
    public final TrainingRecordDao trainingRecordDao;
    public final BgMusicDao bgMusicDao;
    public final HaveDoneActionDao haveDoneActionDao;
    public final ActionAudioDao actionAudioDao;
    public final TrainingHeartRateDao trainingHeartRateDao;
    public final ConfigDao configDao;
    public final NormandyDataDao normandyDataDao;
    public final MyShoesDao myShoesDao;

    /**
     * Built and registered exactly like the DAOs above. Adding a table type means adding a DAO
     * field here, a config field, a clone-and-scope step, a construction line and a registerDao
     * call; leaving out the registration makes the entity unreachable through the session's
     * generic methods.
     */
    public final FbtThaResultDao fbtThaResultDao;
    public final ActivetrackDistanceDao activetrackDistanceDao;
    public final ActiveMiPlusShoesDao activeMiPlusShoesDao;
    public final AtrialFibrillationDataItemDao atrialFibrillationDataItemDao;
    public final DetailDao detailDao;
    public final FriendMessageDao friendMessageDao;
    public final HeartRateDao heartRateDao;
    public final EarbudDateDataDao earbudDateDataDao;
    public final EarbudMusicInfoDao earbudMusicInfoDao;
    public final WatchSkinDao watchSkinDao;
    public final UserScaleInfoDao userScaleInfoDao;

    /**
     * The map must hold an entry for every DAO class read below: a missing key makes get return
     * null, and the clone that follows throws a NullPointerException, aborting construction. Only
     * the clones receive identity scopes, so this constructor never changes the map's own entries
     * and the same map can seed further sessions. The single type argument is applied to every
     * config, giving all DAOs in one session the same caching behaviour.
     */
    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // Must be the first statement; AbstractDaoSession stores the database and creates the
        // empty entity-to-DAO map that the registerDao calls at the end of this constructor fill
        // in.
        super(db);

        // Pattern repeated for every config: clone the shared DaoConfig so that the identity scope
        // created on the next line is installed on a config owned by this session alone, rather
        // than on the instance held in the map that other sessions may also be built from.
        dateDataConfig = daoConfigMap.get(DateDataDao.class).clone();
        // With IdentityScopeType.None no scope is created and each load builds a fresh entity
        // object. With Session, a scope keyed by primary key is created, so loading the same row
        // twice through this session returns the same object. All scopes are set up before any DAO
        // is constructed, so each DAO receives a config whose scope is already in place.
        dateDataConfig.initIdentityScope(type);

        hmPropertyConfig = daoConfigMap.get(HmPropertyDao.class).clone();
        hmPropertyConfig.initIdentityScope(type);

        newCaloriesConfig = daoConfigMap.get(NewCaloriesDao.class).clone();
        newCaloriesConfig.initIdentityScope(type);

        sensorDataConfig = daoConfigMap.get(SensorDataDao.class).clone();
        sensorDataConfig.initIdentityScope(type);

        runconfigConfig = daoConfigMap.get(RunconfigDao.class).clone();
        runconfigConfig.initIdentityScope(type);

        friendConfig = daoConfigMap.get(FriendDao.class).clone();
        friendConfig.initIdentityScope(type);

        activetrackStepConfig = daoConfigMap.get(ActivetrackStepDao.class).clone();
        activetrackStepConfig.initIdentityScope(type);

        launchEntityConfig = daoConfigMap.get(LaunchEntityDao.class).clone();
        launchEntityConfig.initIdentityScope(type);

        trackrecordConfig = daoConfigMap.get(TrackrecordDao.class).clone();
        trackrecordConfig.initIdentityScope(type);

        trackhrConfig = daoConfigMap.get(TrackhrDao.class).clone();
        trackhrConfig.initIdentityScope(type);

        activetrackBarConfig = daoConfigMap.get(ActivetrackBarDao.class).clone();
        activetrackBarConfig.initIdentityScope(type);

        labActionConfig = daoConfigMap.get(LabActionDao.class).clone();
        labActionConfig.initIdentityScope(type);

        recomendedUserConfig = daoConfigMap.get(RecomendedUserDao.class).clone();
        recomendedUserConfig.initIdentityScope(type);

        circlePostConfig = daoConfigMap.get(CirclePostDao.class).clone();
        circlePostConfig.initIdentityScope(type);

        fwDwonSuccessInfoConfig = daoConfigMap.get(FwDwonSuccessInfoDao.class).clone();
        fwDwonSuccessInfoConfig.initIdentityScope(type);

        manualDataConfig = daoConfigMap.get(ManualDataDao.class).clone();
        manualDataConfig.initIdentityScope(type);

        alarmConfig = daoConfigMap.get(AlarmDao.class).clone();
        alarmConfig.initIdentityScope(type);

        activetrackConfig = daoConfigMap.get(ActivetrackDao.class).clone();
        activetrackConfig.initIdentityScope(type);

        trackdeathbookConfig = daoConfigMap.get(TrackdeathbookDao.class).clone();
        trackdeathbookConfig.initIdentityScope(type);

        activetrackhrConfig = daoConfigMap.get(ActivetrackhrDao.class).clone();
        activetrackhrConfig.initIdentityScope(type);

        reminderConfig = daoConfigMap.get(ReminderDao.class).clone();
        reminderConfig.initIdentityScope(type);

        adEntityConfig = daoConfigMap.get(AdEntityDao.class).clone();
        adEntityConfig.initIdentityScope(type);

        weightInfosConfig = daoConfigMap.get(WeightInfosDao.class).clone();
        weightInfosConfig.initIdentityScope(type);

        deviceConfig = daoConfigMap.get(DeviceDao.class).clone();
        deviceConfig.initIdentityScope(type);

        trackdataConfig = daoConfigMap.get(TrackdataDao.class).clone();
        trackdataConfig.initIdentityScope(type);

        pushConfig = daoConfigMap.get(PushDao.class).clone();
        pushConfig.initIdentityScope(type);

        medalConfig = daoConfigMap.get(MedalDao.class).clone();
        medalConfig.initIdentityScope(type);

        dismissAdvConfig = daoConfigMap.get(DismissAdvDao.class).clone();
        dismissAdvConfig.initIdentityScope(type);

        shoesDataConfig = daoConfigMap.get(ShoesDataDao.class).clone();
        shoesDataConfig.initIdentityScope(type);

        userInfosConfig = daoConfigMap.get(UserInfosDao.class).clone();
        userInfosConfig.initIdentityScope(type);

        compareModelConfig = daoConfigMap.get(CompareModelDao.class).clone();
        compareModelConfig.initIdentityScope(type);

        weightGoalsConfig = daoConfigMap.get(WeightGoalsDao.class).clone();
        weightGoalsConfig.initIdentityScope(type);

        trackstatisticsConfig = daoConfigMap.get(TrackstatisticsDao.class).clone();
        trackstatisticsConfig.initIdentityScope(type);

        shoesPartnersConfig = daoConfigMap.get(ShoesPartnersDao.class).clone();
        shoesPartnersConfig.initIdentityScope(type);

        fbtEteResultConfig = daoConfigMap.get(FbtEteResultDao.class).clone();
        fbtEteResultConfig.initIdentityScope(type);

        trainingDetailConfig = daoConfigMap.get(TrainingDetailDao.class).clone();
        trainingDetailConfig.initIdentityScope(type);

        coachConfig = daoConfigMap.get(CoachDao.class).clone();
        coachConfig.initIdentityScope(type);

        trainingCourseItemConfig = daoConfigMap.get(TrainingCourseItemDao.class).clone();
        trainingCourseItemConfig.initIdentityScope(type);

        trainingCourseConfig = daoConfigMap.get(TrainingCourseDao.class).clone();
        trainingCourseConfig.initIdentityScope(type);

        trainingItemConfig = daoConfigMap.get(TrainingItemDao.class).clone();
        trainingItemConfig.initIdentityScope(type);

        actionVideoConfig = daoConfigMap.get(ActionVideoDao.class).clone();
        actionVideoConfig.initIdentityScope(type);

        actionContentConfig = daoConfigMap.get(ActionContentDao.class).clone();
        actionContentConfig.initIdentityScope(type);

        trainingRecordConfig = daoConfigMap.get(TrainingRecordDao.class).clone();
        trainingRecordConfig.initIdentityScope(type);

        bgMusicConfig = daoConfigMap.get(BgMusicDao.class).clone();
        bgMusicConfig.initIdentityScope(type);

        haveDoneActionConfig = daoConfigMap.get(HaveDoneActionDao.class).clone();
        haveDoneActionConfig.initIdentityScope(type);

        actionAudioConfig = daoConfigMap.get(ActionAudioDao.class).clone();
        actionAudioConfig.initIdentityScope(type);

        trainingHeartRateConfig = daoConfigMap.get(TrainingHeartRateDao.class).clone();
        trainingHeartRateConfig.initIdentityScope(type);

        configConfig = daoConfigMap.get(ConfigDao.class).clone();
        configConfig.initIdentityScope(type);

        // The remaining configs get the identical clone-and-scope step, and a DAO class absent
        // from the map fails here in the same way as the earlier entries.
        normandyDataConfig =daoConfigMap.get(NormandyDataDao.class).clone();
        normandyDataConfig.initIdentityScope(type);

        myShoesConfig =daoConfigMap.get(MyShoesDao.class).clone();
        myShoesConfig.initIdentityScope(type);

        // This later group is cloned and scoped only after all the entries above, but still before
        // any DAO exists, which keeps the rule that every config is complete when its DAO is
        // built.
        fbtThaResultConfig =daoConfigMap.get(FbtThaResultDao.class).clone();
        fbtThaResultConfig.initIdentityScope(type);

        activetrackDistanceConfig =daoConfigMap.get(ActivetrackDistanceDao.class).clone();
        activetrackDistanceConfig.initIdentityScope(type);

        activeMiPlusShoesConfig =daoConfigMap.get(ActiveMiPlusShoesDao.class).clone();
        activeMiPlusShoesConfig.initIdentityScope(type);

        atrialFibrillationDataItemConfig =daoConfigMap.get(AtrialFibrillationDataItemDao.class).clone();
        atrialFibrillationDataItemConfig.initIdentityScope(type);

        detailConfig =daoConfigMap.get(DetailDao.class).clone();
        detailConfig.initIdentityScope(type);

        friendMessageConfig =daoConfigMap.get(FriendMessageDao.class).clone();
        friendMessageConfig.initIdentityScope(type);

        heartRateConfig =daoConfigMap.get(HeartRateDao.class).clone();
        heartRateConfig.initIdentityScope(type);

        earbudDateDataConfig =daoConfigMap.get(EarbudDateDataDao.class).clone();
        earbudDateDataConfig.initIdentityScope(type);

        earbudMusicInfoConfig =daoConfigMap.get(EarbudMusicInfoDao.class).clone();
        earbudMusicInfoConfig.initIdentityScope(type);

        watchSkinConfig =daoConfigMap.get(WatchSkinDao.class).clone();
        watchSkinConfig.initIdentityScope(type);

        userScaleInfoConfig =daoConfigMap.get(UserScaleInfoDao.class).clone();
        userScaleInfoConfig.initIdentityScope(type);

        // DAO construction starts only after every config has its scope. Each DAO is given its own
        // config, which describes exactly one table, together with this session. A DAO paired with
        // another table's config would therefore read and write the wrong table.
        dateDataDao = new DateDataDao(dateDataConfig, this);
        hmPropertyDao = new HmPropertyDao(hmPropertyConfig, this);
        newCaloriesDao = new NewCaloriesDao(newCaloriesConfig, this);
        sensorDataDao = new SensorDataDao(sensorDataConfig, this);
        runconfigDao = new RunconfigDao(runconfigConfig, this);
        friendDao = new FriendDao(friendConfig, this);
        activetrackStepDao = new ActivetrackStepDao(activetrackStepConfig, this);
        launchEntityDao = new LaunchEntityDao(launchEntityConfig, this);
        trackrecordDao = new TrackrecordDao(trackrecordConfig, this);
        trackhrDao = new TrackhrDao(trackhrConfig, this);
        activetrackBarDao = new ActivetrackBarDao(activetrackBarConfig, this);
        labActionDao = new LabActionDao(labActionConfig, this);
        recomendedUserDao = new RecomendedUserDao(recomendedUserConfig, this);
        circlePostDao = new CirclePostDao(circlePostConfig, this);
        fwDwonSuccessInfoDao = new FwDwonSuccessInfoDao(fwDwonSuccessInfoConfig, this);
        manualDataDao = new ManualDataDao(manualDataConfig, this);
        alarmDao = new AlarmDao(alarmConfig, this);
        activetrackDao = new ActivetrackDao(activetrackConfig, this);
        trackdeathbookDao = new TrackdeathbookDao(trackdeathbookConfig, this);
        activetrackhrDao = new ActivetrackhrDao(activetrackhrConfig, this);
        reminderDao = new ReminderDao(reminderConfig, this);
        adEntityDao = new AdEntityDao(adEntityConfig, this);
        weightInfosDao = new WeightInfosDao(weightInfosConfig, this);
        deviceDao = new DeviceDao(deviceConfig, this);
        trackdataDao = new TrackdataDao(trackdataConfig, this);
        pushDao = new PushDao(pushConfig, this);
        medalDao = new MedalDao(medalConfig, this);
        dismissAdvDao = new DismissAdvDao(dismissAdvConfig, this);
        shoesDataDao = new ShoesDataDao(shoesDataConfig, this);
        userInfosDao = new UserInfosDao(userInfosConfig, this);
        compareModelDao = new CompareModelDao(compareModelConfig, this);
        weightGoalsDao = new WeightGoalsDao(weightGoalsConfig, this);
        trackstatisticsDao = new TrackstatisticsDao(trackstatisticsConfig, this);
        shoesPartnersDao = new ShoesPartnersDao(shoesPartnersConfig, this);
        fbtEteResultDao = new FbtEteResultDao(fbtEteResultConfig, this);
        trainingDetailDao = new TrainingDetailDao(trainingDetailConfig, this);
        coachDao = new CoachDao(coachConfig, this);
        trainingCourseItemDao = new TrainingCourseItemDao(trainingCourseItemConfig, this);
        trainingCourseDao = new TrainingCourseDao(trainingCourseConfig, this);
        trainingItemDao = new TrainingItemDao(trainingItemConfig, this);
        actionVideoDao = new ActionVideoDao(actionVideoConfig, this);
        actionContentDao = new ActionContentDao(actionContentConfig, this);
        trainingRecordDao = new TrainingRecordDao(trainingRecordConfig, this);
        bgMusicDao = new BgMusicDao(bgMusicConfig, this);
        haveDoneActionDao = new HaveDoneActionDao(haveDoneActionConfig, this);
        actionAudioDao = new ActionAudioDao(actionAudioConfig, this);
        trainingHeartRateDao = new TrainingHeartRateDao(trainingHeartRateConfig, this);
        configDao = new ConfigDao(configConfig, this);
        normandyDataDao = new NormandyDataDao(normandyDataConfig, this);
        myShoesDao = new MyShoesDao(myShoesConfig, this);

        // The later DAOs are built the same way from the configs cloned above; the blank lines
        // between them only separate the statements and play no part in construction.
        fbtThaResultDao = new FbtThaResultDao(fbtThaResultConfig, this);

        activetrackDistanceDao = new ActivetrackDistanceDao(activetrackDistanceConfig, this);

        activeMiPlusShoesDao = new ActiveMiPlusShoesDao(activeMiPlusShoesConfig, this);

        atrialFibrillationDataItemDao = new AtrialFibrillationDataItemDao(atrialFibrillationDataItemConfig, this);

        detailDao = new DetailDao(detailConfig, this);

        friendMessageDao = new FriendMessageDao(friendMessageConfig, this);

        heartRateDao = new HeartRateDao(heartRateConfig, this);

        earbudDateDataDao = new EarbudDateDataDao(earbudDateDataConfig, this);

        earbudMusicInfoDao = new EarbudMusicInfoDao(earbudMusicInfoConfig, this);

        watchSkinDao = new WatchSkinDao(watchSkinConfig, this);

        userScaleInfoDao = new UserScaleInfoDao(userScaleInfoConfig, this);

        // Registration comes last because it needs the finished DAO objects. Each call stores the
        // class-to-DAO pair in the inherited map, so a second call for the same entity class would
        // replace the first; every entity class in this list appears only once. Example:
        // session.insert(x) with x a MediaFile looks up MediaFile.class, finds dateDataDao and
        // hands the insert to it.
        registerDao(MediaFile.class, dateDataDao);
        registerDao(SensorDataEvent.class, hmPropertyDao);
        registerDao(NewCalories.class, newCaloriesDao);
        registerDao(SensorData.class, sensorDataDao);
        registerDao(Runconfig.class, runconfigDao);
        registerDao(PressureSample.class, friendDao);
        registerDao(ActivetrackStep.class, activetrackStepDao);
        registerDao(Banner.class, launchEntityDao);
        registerDao(Trackrecord.class, trackrecordDao);
        registerDao(Trackhr.class, trackhrDao);
        registerDao(ActivetrackBar.class, activetrackBarDao);
        // Written with its full name because the single-type import of
        // app.training.model.TrainingRecord shadows this package's class of the same simple name;
        // the short form would register the imported class here instead.
        registerDao(app.health.dao.TrainingRecord.class, labActionDao);
        // The plan entities are written with their full package names because no import statement
        // covers that package.
        registerDao(app.training.model.plan.PlanDetail.class, recomendedUserDao);
        registerDao(app.training.model.plan.PlanItem.class, circlePostDao);
        registerDao(FwDwonSuccessInfo.class, fwDwonSuccessInfoDao);
        registerDao(ManualData.class, manualDataDao);
        registerDao(AlarmEntity.class, alarmDao);
        registerDao(Activetrack.class, activetrackDao);
        registerDao(TrackDeathbook.class, trackdeathbookDao);
        registerDao(ActivetrackHr.class, activetrackhrDao);
        registerDao(Reminder.class, reminderDao);
        registerDao(SensorDescription.class, adEntityDao);
        registerDao(WeightInfos.class, weightInfosDao);
        registerDao(Device.class, deviceDao);
        registerDao(Trackdata.class, trackdataDao);
        registerDao(Push.class, pushDao);
        registerDao(Medal.class, medalDao);
        registerDao(EventSample.class, dismissAdvDao);
        registerDao(ShoesData.class, shoesDataDao);
        // ProductInfo from this package is the entity handled by userInfosDao, so any
        // session-level call given a ProductInfo object or class goes through that DAO.
        registerDao(ProductInfo.class, userInfosDao);
        registerDao(CompareModel.class,compareModelDao);
        registerDao(WeightGoals.class,weightGoalsDao);
        // SportRecord from this package is routed to trackstatisticsDao, so loading or inserting
        // SportRecord objects through the session uses that DAO's table.
        registerDao(SportRecord.class,trackstatisticsDao);
        registerDao(ShoesPartners.class,shoesPartnersDao);
        registerDao(FbtEteResult.class,fbtEteResultDao);
        // Entities from app.training.model are registered to the DAOs from the trainning package.
        // For example, a TrainingLesson passed to the session is handled by trainingDetailDao.
        registerDao(TrainingLesson.class,trainingDetailDao);
        registerDao(Coach.class,coachDao);
        registerDao(TrainingCourseItem.class,trainingCourseItemDao);
        registerDao(TrainingCourse.class,trainingCourseDao);
        registerDao(TrainingItem.class,trainingItemDao);
        registerDao(ActionVideo.class,actionVideoDao);
        registerDao(ActionContent.class,actionContentDao);
        // TrainingRecord is imported from app.training.model, like the other training entities;
        // the lab-action record of the same name in this package is registered for labActionDao.
        registerDao(TrainingRecord.class,trainingRecordDao);
        registerDao(DownloadItem.class, bgMusicDao);
        registerDao(TrainingSchedule.class, haveDoneActionDao);
        registerDao(ActionAudio.class, actionAudioDao);
        registerDao(TrainingSortEntry.class, trainingHeartRateDao);
        registerDao(GSensorSample.class, configDao);
        registerDao(NormandyData.class,normandyDataDao);
        registerDao(MyShoes.class,myShoesDao);
        registerDao(FbtThaResult.class,fbtThaResultDao);
        registerDao(ActivetrackDistance.class,activetrackDistanceDao);
        registerDao(ActiveMiPlusShoes.class,activeMiPlusShoesDao);
        registerDao(AtrialFibrillationDataItem.class,atrialFibrillationDataItemDao);
        registerDao(Detail.class,detailDao);
        registerDao(Spo2Sample.class,friendMessageDao);
        registerDao(DescriptionMatcher.class,heartRateDao);
        registerDao(EarbudDateData.class,earbudDateDataDao);
        registerDao(PpgSample.class,earbudMusicInfoDao);
        registerDao(WatchSkin.class,watchSkinDao);
        registerDao(UserScaleInfo.class,userScaleInfoDao);
    }

    /**
     * Returns the same instance as the public labActionDao field. That DAO is registered for
     * app.health.dao.TrainingRecord, so it is also the one that session-level calls use for that
     * entity.
     */
    public LabActionDao getLabActionDao() {
        return labActionDao;
    }

    /**
     * Returns the same object as the public sensorDataDao field, which is registered for
     * SensorData. Only this method and getLabActionDao are getters, so every other DAO is read
     * through its public field.
     */
    public SensorDataDao getSensorDataDao() {
        return sensorDataDao;
    }
}
