/*
 * Routes Realm operations on 38 registered model classes, 14 from the models package and 24 from
 * persistence.models, to static methods on each class's companion RealmProxy type. Every per-class
 * method first gets a Class object, either from its caller or from the object it was given. It
 * then compares that class by equality against one fixed list, in the same order everywhere, and
 * forwards its arguments to the matching proxy. If no entry matches, it throws
 * getMissingProxyClassException. The only shared state is the immutable MODEL_CLASSES set, built
 * once at class load. newInstance also fills BaseRealm.objectContext before it builds a proxy and
 * clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Marked as a Realm module and extends RealmProxyMediator, so the overrides below are the
 * per-class hooks the base type calls. The class list is written out fifteen times. It appears in
 * MODEL_CLASSES and in the schema map, and as one if-chain in each dispatching method; each
 * collection insert holds two chains. Adding or removing a model means editing all fifteen lists,
 * using the matching proxy and ColumnInfo names each time. A class left out of a single chain
 * still works in the others and fails only on the path that misses it. That makes a partial edit
 * easy to overlook.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds the 38 model classes this mediator serves, and getModelClasses hands out this same
     * instance on every call. It is assigned once in the static block and wrapped as unmodifiable.
     * Callers can iterate it or test membership, but an add or remove through it throws
     * UnsupportedOperationException. It is backed by a HashSet, so its iteration order is
     * unspecified and need not match the order of the add calls below. Nothing should depend on
     * the order in which classes come out of it.
     */
    private static final java.util.Set<Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        // Sized for the 38 entries that follow. A HashSet asked for capacity 38 rounds its table
        // up to 64 buckets, and at the default 0.75 load factor it resizes at 48 entries. All 38
        // adds therefore finish without a rehash. Going past 48 classes would cause one resize.
        // That is harmless, but this number is meant to track the count of add calls below and
        // should be raised when classes are added.
        java.util.Set<Class<? extends io.realm.RealmModel>> modelClasses =
                new java.util.HashSet<Class<? extends io.realm.RealmModel>>(38);
        // Classes from the models package are registered first, through ReminderModel, and
        // persistence.models follows. A class literal added twice would be ignored by the set
        // without error, so a duplicate cannot inflate the count. Each dispatch chain would still
        // need exactly one branch for that class.
        modelClasses.add(renroVik.pointOfCare.models.ActivitySpinnerModel.class);
        modelClasses.add(renroVik.pointOfCare.models.ActivityWoundsListModel.class);
        modelClasses.add(renroVik.pointOfCare.models.AuthenticateResponseModel.class);
        modelClasses.add(renroVik.pointOfCare.models.Data.class);
        modelClasses.add(renroVik.pointOfCare.models.DataBean.class);
        modelClasses.add(renroVik.pointOfCare.models.DataBeanInfection.class);
        modelClasses.add(renroVik.pointOfCare.models.FacilitiesByRegionModel.class);
        modelClasses.add(renroVik.pointOfCare.models.GetUserInfoModell.class);
        modelClasses.add(renroVik.pointOfCare.models.InfectionListModel.class);
        modelClasses.add(renroVik.pointOfCare.models.MessageOfTheDayModel.class);
        modelClasses.add(renroVik.pointOfCare.models.MoodModel.class);
        modelClasses.add(renroVik.pointOfCare.models.ProgressNoteModel.class);
        modelClasses.add(renroVik.pointOfCare.models.ProgressNotesListModel.class);
        modelClasses.add(renroVik.pointOfCare.models.ReminderModel.class);
        // From here on the classes come from persistence.models. ActionsDBModelOld and
        // ResidentDBModelOld sit beside ActionsDBModel and ResidentDBModel as separate classes.
        // Each one of a pair is registered and dispatched on its own, so removing one must leave
        // the other's entries in every chain untouched.
        modelClasses.add(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ActionsDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ChildListDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.DesignationDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.FacilityDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.LabelsDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.LocationDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class);
        // RealmInteger is registered like any other model class and gets its own proxy in every
        // chain below. Nothing in this file treats it differently from the other
        // persistence.models entries.
        modelClasses.add(renroVik.pointOfCare.persistence.models.RealmInteger.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ResidentDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class);
        modelClasses.add(renroVik.pointOfCare.persistence.models.TutorialDBModel.class);
        // The mutable set is wrapped before it is stored in the static final field, and no other
        // reference to modelClasses leaves the static block. Its contents therefore cannot change
        // once class initialization has finished.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema description for every registered class. The map is keyed by model
     * class, and each value is the result of that class's proxy getExpectedObjectSchemaInfo.
     * Unlike the dispatch methods, it takes no argument and does no lookup: it calls all 38 proxy
     * methods each time it runs. Its key set should equal MODEL_CLASSES exactly. A class present
     * in one but absent from the other would leave the module's class set and its schema
     * disagreeing.
     */
    @Override
    public java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A fresh HashMap is created on every call and sized 38, for the same no-resize reason as
        // the set above. Callers get a map of their own that they may change without affecting
        // later calls or MODEL_CLASSES.
        java.util.Map<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends io.realm.RealmModel>, io.realm.internal.OsObjectSchemaInfo>(38);
        // Each put pairs a model class with the schema info of that class's own proxy. Every value
        // has the shared type OsObjectSchemaInfo, so pairing a key with the wrong proxy would
        // still compile. It would silently attach another class's schema info to this key.
        infoMap.put(renroVik.pointOfCare.models.ActivitySpinnerModel.class, renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.ActivityWoundsListModel.class, renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.AuthenticateResponseModel.class, renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.Data.class, renroVik_pointOfCare_models_DataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.DataBean.class, renroVik_pointOfCare_models_DataBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.DataBeanInfection.class, renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.FacilitiesByRegionModel.class, renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.GetUserInfoModell.class, renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.InfectionListModel.class, renroVik_pointOfCare_models_InfectionListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.MessageOfTheDayModel.class, renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.MoodModel.class, renroVik_pointOfCare_models_MoodModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.ProgressNoteModel.class, renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.ProgressNotesListModel.class, renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.models.ReminderModel.class, renroVik_pointOfCare_models_ReminderModelRealmProxy.getExpectedObjectSchemaInfo());
        // HashMap.put replaces the value of a key that is already present. A duplicated class
        // literal in this list would therefore keep only the later value and leave a map of 37
        // entries, with no error raised.
        infoMap.put(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class, renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ActionsDBModel.class, renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class, renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class, renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class, renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ChildListDBModel.class, renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.DesignationDBModel.class, renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.FacilityDBModel.class, renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class, renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class, renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.LabelsDBModel.class, renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.LocationDBModel.class, renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class, renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.RealmInteger.class, renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class, renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class, renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ResidentDBModel.class, renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class, renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class, renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class, renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class, renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class, renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class, renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(renroVik.pointOfCare.persistence.models.TutorialDBModel.class, renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the mutable map without wrapping it, unlike MODEL_CLASSES. The caller owns the
        // result, and nothing here keeps a reference to it.
        return infoMap;
    }

    /**
     * Picks the proxy's createColumnInfo for clazz and passes it the whole OsSchemaInfo, leaving
     * it to the proxy to read what it needs from that argument. Only exact matches are served.
     * Class does not override equals, so the comparison is by identity. A subclass of a registered
     * model, or a proxy class passed in directly, fails every test and reaches the throw at the
     * end.
     */
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends io.realm.RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so whatever the base mediator checks about clazz
        // happens before a proxy's createColumnInfo can run.
        checkClass(clazz);

        // The tests run in one fixed order, and each costs one equals call. ActivitySpinnerModel
        // is resolved after 1 test, ProgressNoteModel after 12 and TutorialDBModel after 38. Every
        // branch returns, so at most one proxy is asked for column info.
        if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
            return renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
            return renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
            return renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
            return renroVik_pointOfCare_models_DataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
            return renroVik_pointOfCare_models_DataBeanRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
            return renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
            return renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
            return renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
            return renroVik_pointOfCare_models_InfectionListModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
            return renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
            return renroVik_pointOfCare_models_MoodModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
            return renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
            return renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
            return renroVik_pointOfCare_models_ReminderModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the first persistence.models branch and the fifteenth test. The call shape is
        // the same as in the models branches above, and only the class literal and the proxy
        // change.
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
            return renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
            return renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
            return renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // ResidentDBModel and ResidentDBModelOld are told apart by class identity, not by name
        // prefix. Their order relative to each other does not affect which proxy is chosen. The
        // same holds for ActionsDBModel and ActionsDBModelOld.
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
            return renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
            return renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // TutorialDBModel is the last candidate. An unregistered class has therefore been compared
        // against all 38 literals by the time control passes this branch.
        if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
            return renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the 38 literals. The base class builds the
        // exception from clazz and it is thrown here, so this method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed string literal, and in every branch the literal equals the
     * class's simple name. Because a literal is returned rather than clazz.getSimpleName(), the
     * two are kept in step only by hand. Renaming a model class leaves the string unchanged until
     * its literal here is edited as well.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends io.realm.RealmModel> clazz) {
        // As in createColumnInfo, checkClass runs first. For a registered class the method then
        // makes between 1 and 38 equals calls before it returns.
        checkClass(clazz);

        if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
            return "ActivitySpinnerModel";
        }
        if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
            return "ActivityWoundsListModel";
        }
        if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
            return "AuthenticateResponseModel";
        }
        // Short names such as Data and DataBean are returned with no package prefix. The
        // difference between models and persistence.models does not show in any string this method
        // returns.
        if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
            return "Data";
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
            return "DataBean";
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
            return "DataBeanInfection";
        }
        if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
            return "FacilitiesByRegionModel";
        }
        if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
            return "GetUserInfoModell";
        }
        if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
            return "InfectionListModel";
        }
        if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
            return "MessageOfTheDayModel";
        }
        if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
            return "MoodModel";
        }
        // ProgressNoteModel and ProgressNotesListModel differ by one letter in the returned string
        // as well as in the class. Each has its own branch, and neither name is derived from the
        // other.
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
            return "ProgressNoteModel";
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
            return "ProgressNotesListModel";
        }
        if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
            return "ReminderModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
            return "ActionItemDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
            return "ActionsDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
            return "ActionsDBModelOld";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
            return "ActionStateDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
            return "CareDomainDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
            return "ChildListDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
            return "DesignationDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
            return "FacilityDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
            return "FluidRecomDbModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
            return "InterventionsDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
            return "LabelsDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
            return "LocationDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
            return "ProfileSectionDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
            return "RealmInteger";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
            return "ReseidentActiveWoundsDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
            return "ResidentChartStatusDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
            return "ResidentDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
            return "ResidentDBModelOld";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
            return "ResidentHeaderDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
            return "ResidentIndicatorsDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
            return "ResidentInfectionDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
            return "SubDomainDBModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
            return "SummaryCarePlanDbModel";
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
            // An unregistered class costs all 38 comparisons before it reaches the throw below.
            return "TutorialDBModel";
        }
        // An unmatched class throws rather than getting null or a name computed at run time. A
        // name is returned only for classes this module serves.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an empty proxy for clazz after loading BaseRealm.objectContext with five values from
     * this call: the realm, row, column info, default-value flag and excluded field names. The
     * proxies are built with no-argument constructors, so none of these values is passed to them
     * directly; they sit in the context instead. clazz.cast then checks at run time that the new
     * proxy is an instance of clazz. That check depends on each proxy being a subtype of its
     * model.
     */
    @Override
    public <E extends io.realm.RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and used for both set and clear. The clear in the
        // finally block therefore acts on exactly the object that was filled, whether construction
        // succeeds or throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The cast of baseRealm to BaseRealm happens inside the try. A caller passing any
            // other object gets a ClassCastException, and the finally block still clears the
            // context. The five values stay in place only while this call runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set. A rejected class still passes through the
            // finally block, which leaves the context cleared.
            checkClass(clazz);

            // Each branch builds a new proxy instance, and nothing is cached between calls. Two
            // calls with the same row and column info return two distinct objects.
            if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy());
            }
            // Data is the fourth test. Only the class literal from the models package matches it,
            // and a class named Data from any other package falls through to the throw.
            if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_DataRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_DataBeanRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_DataBeanInfectionRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_GetUserInfoModellRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_InfectionListModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_MoodModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_ProgressNoteModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_models_ReminderModelRealmProxy());
            }
            // From here on, newInstance builds persistence.models proxies. The context set above
            // applies to them in the same way as to the models branches.
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy());
            }
            if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
                return clazz.cast(new renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy());
            }
            // Thrown from inside the try. Even an unregistered class leaves objectContext cleared
            // when the method exits.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit, normal return or exception, so the context keeps no reference to
            // a realm, row or column info after this method ends. Without it those values would
            // stay in the context for whatever reads it next.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call, without copying it. Results can be compared
     * by identity across calls and cost nothing to get.
     */
    @Override
    public java.util.Set<Class<? extends io.realm.RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates the stored copy when update is true, by calling the
     * proxy's copyOrUpdate. It passes the class's column info from realm's schema, obj, the flag,
     * the caller's cache and the import flags. There is no checkClass call here. The class comes
     * from obj, and an unregistered class reaches the throw at the end. A null obj fails with
     * NullPointerException at getClass before any dispatch.
     */
    @Override
    public <E extends io.realm.RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: for a managed ProgressNoteModel the runtime class is
        // renroVik_pointOfCare_models_ProgressNoteModelRealmProxy. Its superclass,
        // ProgressNoteModel, matches the twelfth test. An unmanaged ProgressNoteModel is not a
        // RealmObjectProxy, so its own class is used and matches the same test.
        if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
            // The result of getColumnInfo is cast to the proxy's own ColumnInfo subtype, and the
            // lookup is repeated on every call rather than stored here. A branch whose schema
            // lookup names a different model from its cast would throw ClassCastException at run
            // time.
            return clazz.cast(renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.ActivitySpinnerModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.ActivitySpinnerModel.class), (renroVik.pointOfCare.models.ActivitySpinnerModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.ActivityWoundsListModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.ActivityWoundsListModel.class), (renroVik.pointOfCare.models.ActivityWoundsListModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.AuthenticateResponseModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.AuthenticateResponseModel.class), (renroVik.pointOfCare.models.AuthenticateResponseModel) obj, update, cache, flags));
        }
        // Here the cast target is DataRealmProxy.DataColumnInfo, and the schema lookup uses
        // Data.class. Both must name the same model as the branch test, as in every other branch.
        if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
            return clazz.cast(renroVik_pointOfCare_models_DataRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_DataRealmProxy.DataColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.Data.class), (renroVik.pointOfCare.models.Data) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
            return clazz.cast(renroVik_pointOfCare_models_DataBeanRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_DataBeanRealmProxy.DataBeanColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.DataBean.class), (renroVik.pointOfCare.models.DataBean) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
            return clazz.cast(renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.DataBeanInfectionColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.DataBeanInfection.class), (renroVik.pointOfCare.models.DataBeanInfection) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.FacilitiesByRegionModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.FacilitiesByRegionModel.class), (renroVik.pointOfCare.models.FacilitiesByRegionModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
            return clazz.cast(renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.GetUserInfoModellColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.GetUserInfoModell.class), (renroVik.pointOfCare.models.GetUserInfoModell) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_InfectionListModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_InfectionListModelRealmProxy.InfectionListModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.InfectionListModel.class), (renroVik.pointOfCare.models.InfectionListModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.MessageOfTheDayModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.MessageOfTheDayModel.class), (renroVik.pointOfCare.models.MessageOfTheDayModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_MoodModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_MoodModelRealmProxy.MoodModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.MoodModel.class), (renroVik.pointOfCare.models.MoodModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.ProgressNoteModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.ProgressNoteModel.class), (renroVik.pointOfCare.models.ProgressNoteModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.ProgressNotesListModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.ProgressNotesListModel.class), (renroVik.pointOfCare.models.ProgressNotesListModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ReminderModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_models_ReminderModelRealmProxy.ReminderModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.models.ReminderModel.class), (renroVik.pointOfCare.models.ReminderModel) obj, update, cache, flags));
        }
        // From ActionItemDBModel on, the branches serve persistence.models classes with the same
        // argument order. Only the class literal, the proxy and the ColumnInfo subtype change, and
        // all three must refer to the same model.
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.ActionItemDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class), (renroVik.pointOfCare.persistence.models.ActionItemDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.ActionsDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ActionsDBModel.class), (renroVik.pointOfCare.persistence.models.ActionsDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.ActionsDBModelOldColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class), (renroVik.pointOfCare.persistence.models.ActionsDBModelOld) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.ActionStateDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class), (renroVik.pointOfCare.persistence.models.ActionStateDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.CareDomainDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class), (renroVik.pointOfCare.persistence.models.CareDomainDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.ChildListDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ChildListDBModel.class), (renroVik.pointOfCare.persistence.models.ChildListDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.DesignationDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.DesignationDBModel.class), (renroVik.pointOfCare.persistence.models.DesignationDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.FacilityDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.FacilityDBModel.class), (renroVik.pointOfCare.persistence.models.FacilityDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.FluidRecomDbModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class), (renroVik.pointOfCare.persistence.models.FluidRecomDbModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.InterventionsDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class), (renroVik.pointOfCare.persistence.models.InterventionsDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.LabelsDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.LabelsDBModel.class), (renroVik.pointOfCare.persistence.models.LabelsDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.LocationDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.LocationDBModel.class), (renroVik.pointOfCare.persistence.models.LocationDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.ProfileSectionDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class), (renroVik.pointOfCare.persistence.models.ProfileSectionDBModel) obj, update, cache, flags));
        }
        // RealmInteger goes through the same copyOrUpdate path as any other model, with its own
        // RealmIntegerColumnInfo. No special case is made for it here.
        if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.RealmIntegerColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.RealmInteger.class), (renroVik.pointOfCare.persistence.models.RealmInteger) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.ReseidentActiveWoundsDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class), (renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.ResidentChartStatusDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class), (renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.ResidentDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ResidentDBModel.class), (renroVik.pointOfCare.persistence.models.ResidentDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.ResidentDBModelOldColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class), (renroVik.pointOfCare.persistence.models.ResidentDBModelOld) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.ResidentHeaderDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class), (renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.ResidentIndicatorsDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class), (renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.ResidentInfectionDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class), (renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.SubDomainDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class), (renroVik.pointOfCare.persistence.models.SubDomainDBModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.SummaryCarePlanDbModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class), (renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel) obj, update, cache, flags));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.copyOrUpdate(realm, (renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.TutorialDBModelColumnInfo) realm.getSchema().getColumnInfo(renroVik.pointOfCare.persistence.models.TutorialDBModel.class), (renroVik.pointOfCare.persistence.models.TutorialDBModel) obj, update, cache, flags));
        }
        // An object whose resolved class is not among the 38 ends here, without this method having
        // called any proxy. An instance of a subclass of a model class is one such case.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object into realm through the proxy's insert, passing on the caller's cache,
     * which maps model objects to Long values. Nothing is returned. The chain uses else-if and
     * ends in an else that throws, rather than a series of returns.
     */
    @Override
    public void insert(Realm realm, io.realm.RealmModel object, Map<RealmModel,Long> cache) {
        // The class is found as in copyOrUpdate: a RealmObjectProxy gives its superclass, and
        // anything else gives its own class. A null object fails with NullPointerException at
        // getClass. The declared type Class<RealmModel> needs the unchecked cast that the
        // annotation suppresses.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Exactly one branch runs. The object is cast to the matched model type. For an unmanaged
        // object that cast holds because its class equals the type, and for a proxy because the
        // proxy extends it.
        if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
            renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ActivitySpinnerModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
            renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ActivityWoundsListModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
            renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.AuthenticateResponseModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
            // For a Data object the same cache map reaches DataRealmProxy.insert. This method
            // neither reads the cache nor clears it.
            renroVik_pointOfCare_models_DataRealmProxy.insert(realm, (renroVik.pointOfCare.models.Data) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
            renroVik_pointOfCare_models_DataBeanRealmProxy.insert(realm, (renroVik.pointOfCare.models.DataBean) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
            renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.insert(realm, (renroVik.pointOfCare.models.DataBeanInfection) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
            renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.FacilitiesByRegionModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
            renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.insert(realm, (renroVik.pointOfCare.models.GetUserInfoModell) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
            renroVik_pointOfCare_models_InfectionListModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.InfectionListModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
            renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.MessageOfTheDayModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
            renroVik_pointOfCare_models_MoodModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.MoodModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
            renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ProgressNoteModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
            renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ProgressNotesListModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
            renroVik_pointOfCare_models_ReminderModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ReminderModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ActionItemDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ActionsDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
            renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ActionsDBModelOld) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ActionStateDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
            renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.CareDomainDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ChildListDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
            renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.DesignationDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
            renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.FacilityDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
            renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.FluidRecomDbModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.InterventionsDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.LabelsDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
            renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.LocationDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ProfileSectionDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
            renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.RealmInteger) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
            // ResidentDBModel objects go to their own proxy's insert. A ResidentDBModelOld object
            // is matched two tests later and never reaches this call.
            renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
            renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentDBModelOld) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
            renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.SubDomainDBModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
            renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel) object, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
            renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.TutorialDBModel) object, cache);
        } else {
            // Unregistered classes throw here before any proxy has been called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, choosing the proxy once from the first element rather than for
     * each element. The first element goes through the proxy's single-object insert. The rest are
     * handed to the proxy's iterator overload as the same iterator, already past the first
     * element. Every element is therefore sent to the first element's proxy, so the collection is
     * expected to hold a single model class.
     */
    @Override
    public void insert(Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        // The iterator is created once and used by both calls. The first element was already
        // consumed by next() before the iterator is passed on, so the second call never receives
        // it.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is local to this call and sized to the collection, so nothing carries over
        // between calls. For a collection of 10 it starts with a 16-bucket table. For an empty
        // collection the size is 0, which HashMap accepts.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything. The cache is allocated, but no proxy is chosen and
        // no error is raised, even though there is no element to take a class from.
        if (iterator.hasNext()) {
            // A null first element would fail with NullPointerException at getClass on the next
            // line, before any insert.
            RealmModel object = iterator.next();
            // The first element's class alone decides the proxy for the whole collection. Later
            // elements are not examined here.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is dispatched as in the single-object insert. The local cache is
            // passed so that the iterator call below continues with the same map.
            if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
                renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ActivitySpinnerModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
                renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ActivityWoundsListModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
                renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.AuthenticateResponseModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
                // For a collection of Data objects, this call writes the first element.
                // DataRealmProxy.insert with the iterator then handles the rest.
                renroVik_pointOfCare_models_DataRealmProxy.insert(realm, (renroVik.pointOfCare.models.Data) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
                renroVik_pointOfCare_models_DataBeanRealmProxy.insert(realm, (renroVik.pointOfCare.models.DataBean) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
                renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.insert(realm, (renroVik.pointOfCare.models.DataBeanInfection) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
                renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.FacilitiesByRegionModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
                renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.insert(realm, (renroVik.pointOfCare.models.GetUserInfoModell) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
                renroVik_pointOfCare_models_InfectionListModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.InfectionListModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
                renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.MessageOfTheDayModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
                renroVik_pointOfCare_models_MoodModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.MoodModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
                renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ProgressNoteModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
                renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ProgressNotesListModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
                renroVik_pointOfCare_models_ReminderModelRealmProxy.insert(realm, (renroVik.pointOfCare.models.ReminderModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ActionItemDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ActionsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
                renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ActionsDBModelOld) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ActionStateDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
                renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.CareDomainDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ChildListDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
                renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.DesignationDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
                renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.FacilityDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
                renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.FluidRecomDbModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.InterventionsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.LabelsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
                renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.LocationDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ProfileSectionDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
                renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.RealmInteger) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
                renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentDBModelOld) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
                renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.SubDomainDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
                renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
                renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.insert(realm, (renroVik.pointOfCare.persistence.models.TutorialDBModel) object, cache);
            } else {
                // If the first element's class is unknown, the method throws without touching the
                // iterator again. No element of the collection reaches a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, which the call above handles in full. For
            // three elements, one goes through the single-object insert and two go through the
            // iterator overload.
            if (iterator.hasNext()) {
                // This second chain tests the same clazz value again, so it always picks the same
                // proxy as the first chain. A class added to the first chain but not this one
                // would throw on a multi-element insert. By then the first element would already
                // have been passed to its proxy.
                if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
                    renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
                    renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
                    renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
                    renroVik_pointOfCare_models_DataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
                    renroVik_pointOfCare_models_DataBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
                    renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
                    renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
                    renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
                    renroVik_pointOfCare_models_InfectionListModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
                    renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
                    renroVik_pointOfCare_models_MoodModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
                    renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
                    renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
                    renroVik_pointOfCare_models_ReminderModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
                    // ActionItemDBModel collections after the first element are written through
                    // this one iterator call. This method never loops element by element.
                    renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
                    renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
                    renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
                    renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
                    renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reachable only when this chain lacks a class that the chain above accepted.
                    // A class unknown to both chains has already thrown above.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same shape as the single-object insert, but each branch forwards to the proxy's
     * insertOrUpdate. The caller's cache is passed through and is not read here.
     */
    @Override
    public void insertOrUpdate(Realm realm, io.realm.RealmModel obj, Map<RealmModel,Long> cache) {
        // The class is found from obj exactly as in insert. The only difference between the two
        // methods is which proxy method is called.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The branch order matches insert, so the two methods can be compared line by line when a
        // class is added or removed.
        if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
            renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ActivitySpinnerModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
            renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ActivityWoundsListModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
            renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.AuthenticateResponseModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
            // A Data object reaches DataRealmProxy.insertOrUpdate with the caller's cache. The
            // single-object insert would send the same object to DataRealmProxy.insert instead.
            renroVik_pointOfCare_models_DataRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.Data) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
            renroVik_pointOfCare_models_DataBeanRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.DataBean) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
            renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.DataBeanInfection) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
            renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.FacilitiesByRegionModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
            renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.GetUserInfoModell) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
            renroVik_pointOfCare_models_InfectionListModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.InfectionListModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
            renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.MessageOfTheDayModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
            renroVik_pointOfCare_models_MoodModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.MoodModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
            renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ProgressNoteModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
            renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ProgressNotesListModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
            renroVik_pointOfCare_models_ReminderModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ReminderModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ActionItemDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ActionsDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
            renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ActionsDBModelOld) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ActionStateDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
            renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.CareDomainDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ChildListDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
            renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.DesignationDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
            renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.FacilityDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
            renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.FluidRecomDbModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.InterventionsDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.LabelsDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
            renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.LocationDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ProfileSectionDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
            renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.RealmInteger) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
            // Both ResidentDBModel and ResidentDBModelOld objects are routed by exact class. Each
            // reaches the insertOrUpdate of its own proxy.
            renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
            renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentDBModelOld) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
            renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
            renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.SubDomainDBModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
            renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel) obj, cache);
        } else if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
            renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.TutorialDBModel) obj, cache);
        } else {
            // A class that is not listed throws here before any proxy has been called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate, following the same first-element rule as the batch insert. The
     * first element's class selects the proxy, and the first element goes through the
     * single-object insertOrUpdate. The rest go through the iterator overload with the same local
     * cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, java.util.Collection<? extends io.realm.RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The local cache is created even for an empty collection and dropped when the method
        // returns. Callers cannot supply their own cache to this overload.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // With no elements the method returns without calling anything, so an empty batch is a
        // no-op rather than an error.
        if (iterator.hasNext()) {
            // next() consumes the first element here and leaves the iterator at the second for the
            // call further down.
            RealmModel object = iterator.next();
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // A managed first element decides the branch through its proxy's superclass, and an
            // unmanaged one through its own class. Either way one class value comes from the first
            // element.
            if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
                renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ActivitySpinnerModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
                renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ActivityWoundsListModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
                renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.AuthenticateResponseModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
                // For a batch of Data objects, this writes or updates the first one.
                // DataRealmProxy.insertOrUpdate with the iterator handles the rest.
                renroVik_pointOfCare_models_DataRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.Data) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
                renroVik_pointOfCare_models_DataBeanRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.DataBean) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
                renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.DataBeanInfection) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
                renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.FacilitiesByRegionModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
                renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.GetUserInfoModell) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
                renroVik_pointOfCare_models_InfectionListModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.InfectionListModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
                renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.MessageOfTheDayModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
                renroVik_pointOfCare_models_MoodModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.MoodModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
                renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ProgressNoteModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
                renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ProgressNotesListModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
                renroVik_pointOfCare_models_ReminderModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.models.ReminderModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ActionItemDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ActionsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
                renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ActionsDBModelOld) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ActionStateDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
                renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.CareDomainDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ChildListDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
                renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.DesignationDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
                renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.FacilityDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
                renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.FluidRecomDbModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.InterventionsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.LabelsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
                renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.LocationDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ProfileSectionDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
                renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.RealmInteger) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
                renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentDBModelOld) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
                renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
                renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.SubDomainDBModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
                renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel) object, cache);
            } else if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
                renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.insertOrUpdate(realm, (renroVik.pointOfCare.persistence.models.TutorialDBModel) object, cache);
            } else {
                // An unknown first class stops the batch before any element reaches a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // For two elements, the chain above writes the first and the iterator call below
            // writes the second.
            if (iterator.hasNext()) {
                // clazz was already matched above, so this chain picks the same proxy again. It
                // must list the same classes as the first chain.
                if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
                    renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
                    renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
                    renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
                    renroVik_pointOfCare_models_DataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
                    renroVik_pointOfCare_models_DataBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
                    renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
                    renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
                    renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
                    renroVik_pointOfCare_models_InfectionListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
                    renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
                    renroVik_pointOfCare_models_MoodModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
                    renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
                    renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
                    renroVik_pointOfCare_models_ReminderModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
                    // ActionItemDBModel batches beyond the first element are passed on in one call
                    // with the shared iterator and cache.
                    renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
                    renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
                    renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
                    renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
                    renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
                    renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Fires only when the first chain accepted a class that this chain lacks. By
                    // then the first element has already gone to its proxy.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of clazz from an org.json JSONObject, passing realm, json and
     * the update flag to the proxy. A JSONException from the proxy reaches the caller unchanged.
     * The result is cast to E with clazz.cast. A returned value that is not an instance of clazz
     * would therefore surface here as a ClassCastException.
     */
    @Override
    public <E extends io.realm.RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        // The class comes from the caller rather than from an object, so checkClass is applied to
        // it before dispatch.
        checkClass(clazz);

        // The update flag is forwarded as given and not read by this method. Every branch returns
        // directly, so json goes to at most one proxy.
        if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
            // A JSONObject meant for Data goes only to DataRealmProxy. Nothing checks here that
            // the JSON fields fit the class.
            return clazz.cast(renroVik_pointOfCare_models_DataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
            return clazz.cast(renroVik_pointOfCare_models_DataBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
            return clazz.cast(renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
            return clazz.cast(renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_InfectionListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_MoodModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ReminderModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RealmInteger JSON goes to its own proxy in the same way as every other class in this
        // chain.
        if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unregistered clazz throws before any proxy receives json.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Streaming version of the JSONObject method, which reads from an Android JsonReader through
     * the proxy's createUsingJsonStream. It takes no update flag. An IOException from the reader
     * reaches the caller, and this method neither opens nor closes the reader.
     */
    @Override
    public <E extends io.realm.RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before dispatch, as in the JSONObject version.
        checkClass(clazz);

        // The reader is passed on without being advanced or inspected here. The proxy starts
        // wherever the caller left the reader.
        if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
            // A stream meant for Data goes to DataRealmProxy with the same reader object. Nothing
            // is buffered here.
            return clazz.cast(renroVik_pointOfCare_models_DataRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
            return clazz.cast(renroVik_pointOfCare_models_DataBeanRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
            return clazz.cast(renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
            return clazz.cast(renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_InfectionListModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_MoodModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ReminderModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        // A stream for ResidentDBModel goes to its own proxy. ResidentDBModelOld streams are
        // matched by the next test and use a separate proxy.
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.createUsingJsonStream(realm, reader));
        }
        // For an unregistered clazz, nothing is read from the reader before the throw.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of a managed object through the proxy's createDetachedCopy, passing
     * on maxDepth and the caller's cache of CacheData entries. It does not call checkClass. It
     * returns whatever the proxy builds, cast to the caller's type.
     */
    @Override
    public <E extends io.realm.RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // There is no instanceof test here: the superclass is always taken, so realmObject must be
        // a proxy instance. An unmanaged ProgressNoteModel would resolve to its own superclass,
        // match none of the 38 tests and reach the throw. A null realmObject fails with
        // NullPointerException at getClass.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The literal 0 is passed as the starting depth of the copied root, and maxDepth is passed
        // unchanged. The count always starts at the object handed in, whatever its place in a
        // larger graph.
        if (clazz.equals(renroVik.pointOfCare.models.ActivitySpinnerModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ActivitySpinnerModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.ActivitySpinnerModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ActivityWoundsListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ActivityWoundsListModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.ActivityWoundsListModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.AuthenticateResponseModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_AuthenticateResponseModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.AuthenticateResponseModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.Data.class)) {
            // A managed Data object resolves through its proxy's superclass to Data, and
            // DataRealmProxy builds its copy with the same 0 starting depth and the caller's
            // cache.
            return clazz.cast(renroVik_pointOfCare_models_DataRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.Data) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBean.class)) {
            return clazz.cast(renroVik_pointOfCare_models_DataBeanRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.DataBean) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.DataBeanInfection.class)) {
            return clazz.cast(renroVik_pointOfCare_models_DataBeanInfectionRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.DataBeanInfection) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.FacilitiesByRegionModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_FacilitiesByRegionModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.FacilitiesByRegionModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.GetUserInfoModell.class)) {
            return clazz.cast(renroVik_pointOfCare_models_GetUserInfoModellRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.GetUserInfoModell) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.InfectionListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_InfectionListModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.InfectionListModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.MessageOfTheDayModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_MessageOfTheDayModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.MessageOfTheDayModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.MoodModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_MoodModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.MoodModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNoteModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ProgressNoteModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.ProgressNoteModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ProgressNotesListModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ProgressNotesListModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.ProgressNotesListModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.models.ReminderModel.class)) {
            return clazz.cast(renroVik_pointOfCare_models_ReminderModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.models.ReminderModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionItemDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionItemDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ActionItemDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionsDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ActionsDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionsDBModelOld.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionsDBModelOldRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ActionsDBModelOld) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ActionStateDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ActionStateDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ActionStateDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.CareDomainDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_CareDomainDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.CareDomainDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ChildListDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ChildListDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ChildListDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.DesignationDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_DesignationDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.DesignationDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FacilityDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_FacilityDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.FacilityDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.FluidRecomDbModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_FluidRecomDbModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.FluidRecomDbModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.InterventionsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_InterventionsDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.InterventionsDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LabelsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_LabelsDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.LabelsDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.LocationDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_LocationDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.LocationDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ProfileSectionDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ProfileSectionDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ProfileSectionDBModel) realmObject, 0, maxDepth, cache));
        }
        // RealmInteger copies follow the same path, with no special handling of depth or cache.
        if (clazz.equals(renroVik.pointOfCare.persistence.models.RealmInteger.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_RealmIntegerRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.RealmInteger) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ReseidentActiveWoundsDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ReseidentActiveWoundsDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentChartStatusDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ResidentChartStatusDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ResidentDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentDBModelOld.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentDBModelOldRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ResidentDBModelOld) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentHeaderDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ResidentHeaderDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentIndicatorsDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ResidentIndicatorsDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_ResidentInfectionDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.ResidentInfectionDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SubDomainDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_SubDomainDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.SubDomainDBModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_SummaryCarePlanDbModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.SummaryCarePlanDbModel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(renroVik.pointOfCare.persistence.models.TutorialDBModel.class)) {
            return clazz.cast(renroVik_pointOfCare_persistence_models_TutorialDBModelRealmProxy.createDetachedCopy((renroVik.pointOfCare.persistence.models.TutorialDBModel) realmObject, 0, maxDepth, cache));
        }
        // An unmanaged object, or a proxy whose superclass is not registered here, ends at this
        // throw without a copy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Always returns true, whatever the mediator's state or its caller.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
