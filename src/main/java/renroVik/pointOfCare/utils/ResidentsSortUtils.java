/*
 * Filters resident lists by a text query, by current location, or by both. Each public filter
 * first checks its no-op case (empty query, or the all-locations id) and then returns the input
 * list itself; otherwise it builds a new list in one pass, keeping the original order. A resident
 * matches a query when its full name, preferred name or room contains it, ignoring case.
 */
package renroVik.pointOfCare.utils;

import renroVik.pointOfCare.domain.models.ResidentDomainModel;

import java.util.ArrayList;
import java.util.List;

public class ResidentsSortUtils {

    /**
     * Location id that means no location filter.
     */
    public static final int ALL_LOCATION_ID = -1;

    public static List<ResidentDomainModel> filterResidentsByQueryString(List<ResidentDomainModel> list, String query) {
        if (!isQueryStringEmpty(query)) {
            return executeListFilterByQuery(list, query);
        }
        // A null or empty query returns the same list object, not a copy.
        return list;
    }

    private static boolean isQueryStringEmpty(String query) {
        return query == null || query.isEmpty();
    }

    private static List<ResidentDomainModel> executeListFilterByQuery(List<ResidentDomainModel> list, String query) {
        List<ResidentDomainModel> resultList = new ArrayList<>();
        for (ResidentDomainModel resident : list) {
            if (isResidentQueryMatch(resident, query)) {
                resultList.add(resident);
            }
        }
        return resultList;
    }

    private static boolean isResidentQueryMatch(ResidentDomainModel resident, String query) {
        return (isMatch(query, resident.getFullName()) || isMatch(query, resident.getPreferredName()) || isMatch(query, resident.getRoom()));
    }

    /**
     * A null field never matches; query "jo" matches full name "John", preferred name "Joey" or
     * room "JO-2".
     */
    private static boolean isMatch(String query, String subject) {
        return subject != null && subject.toLowerCase().contains(query.toLowerCase());
    }

    public static List<ResidentDomainModel> filterResidentsByLocation(List<ResidentDomainModel> list, int locationId) {
        if (locationId != ALL_LOCATION_ID) {
            return executeListFilterByLocation(list, locationId);
        }
        return list;
    }

    private static List<ResidentDomainModel> executeListFilterByLocation(List<ResidentDomainModel> list, int locationId) {
        List<ResidentDomainModel> resultList = new ArrayList<>();
        for (ResidentDomainModel resident : list) {
            if (resident.getCurrentLocationId() == locationId) {
                resultList.add(resident);
            }
        }
        return resultList;
    }

    public static List<ResidentDomainModel> filterResidentsByLocationAndQueryString(List<ResidentDomainModel> list, int locationId, String query) {
        // Cases: location 5 with an empty query filters by location only; location 5 with "jo"
        // needs both in one pass; -1 with "jo" filters by query only; -1 with an empty query
        // returns the input list.
        if (locationId != ALL_LOCATION_ID) {
            if (isQueryStringEmpty(query))
                return filterResidentsByLocation(list, locationId);
            else
                return executeListFilterByLocationAndQuery(list, locationId, query);
        }
        return filterResidentsByQueryString(list, query);
    }

    private static List<ResidentDomainModel> executeListFilterByLocationAndQuery(List<ResidentDomainModel> list, int locationId, String query) {
        List<ResidentDomainModel> resultList = new ArrayList<>();
        for (ResidentDomainModel resident : list) {
            if (resident.getCurrentLocationId() == locationId) {
                if (isResidentQueryMatch(resident, query)) {
                    resultList.add(resident);
                }
            }
        }
        return resultList;
    }
}
