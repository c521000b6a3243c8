/*
 * Narrows a list of map feature categories according to a nearest-station filter and an optional
 * services-only flag, and checks whether a filter's feature code is one of three accepted codes.
 * filterFeatures first copies the list. It then optionally drops categories that lack a matching
 * feature, and finally optionally strips each remaining category down to its service features.
 * isSupportedCategory is a separate check, and both are reached through the shared instance.
 */
package app.maps;

import com.dratelix.data.model.FeatureCategories;
import com.dratelix.data.model.NearestFilter;
import com.dratelix.data.model.StationFeatures;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FeatureFilters {
    /**
     * Shared instance; FeatureFilter has no fields, so one object serves every caller.
     */
    public static final FeatureFilters.FeatureFilter instance = new FeatureFilters.FeatureFilter();

    public static final class FeatureFilter {
        public final List<FeatureCategories> filterFeatures(NearestFilter filter, List<FeatureCategories> categories,
                Boolean servicesOnly) {
            List<FeatureCategories> result;
            if (categories != null) {
                // Only the list is copied: the FeatureCategories objects still belong to the
                // caller, so the services-only step below changes them for the caller too.
                result = CollectionsKt.toMutableList(categories);
            } else {
                // A null input yields an empty list, so both later steps loop over nothing.
                result = EmptyList.INSTANCE;
            }

            ArrayList<StationFeatures> services = new ArrayList<>();
            // Keeps only the categories holding a feature with the filter's code and type.
            if (filter != null && filter.isShowOnlyFilterCategory()) {
                String code = filter.getFeatureCode();
                if (code != null) {
                    String type = filter.getFeatureType();
                    // The narrowing runs only when the filter asks for it and carries both a code
                    // and a type; otherwise every category passes through unchanged.
                    if (type != null) {
                        ArrayList<FeatureCategories> filtered = new ArrayList<>();
                        for (FeatureCategories category : result) {
                            List<StationFeatures> features = category.getStationFeatures();
                            boolean matches = false;
                            if (features != null && !features.isEmpty()) {
                                for (StationFeatures feature : features) {
                                    // Matching is case-sensitive (ignoreCase false), and a
                                    // category with a null or empty feature list never matches, so
                                    // it is dropped.
                                    if (StringsKt.equals(feature.getCode(), code, false)
                                            && StringsKt.equals(feature.getType(), type, false)) {
                                        matches = true;
                                        break;
                                    }
                                }
                            }

                            if (matches) {
                                filtered.add(category);
                            }
                        }

                        result = filtered;
                    }
                }
            }

            // A null servicesOnly counts as false. Each category's features are replaced by a
            // fresh list of those whose type is exactly "Service"; a category with none stays in
            // the result with an empty list.
            if (Objects.equals(servicesOnly, Boolean.TRUE)) {
                for (FeatureCategories category : result) {
                    services = new ArrayList<>();
                    List<StationFeatures> features = category.getStationFeatures();
                    if (features != null) {
                        for (StationFeatures feature : features) {
                            if (Objects.equals(feature.getType(), "Service")) {
                                services.add(feature);
                            }
                        }
                    }

                    category.setStationFeatures(services);
                }
            }

            return result;
        }

        public final boolean isSupportedCategory(NearestFilter filter) {
            boolean supported = false;
            if (filter != null) {
                String code = filter.getFeatureCode();
                // A null filter or a null code gives false; otherwise the result is true only for
                // an exact match with one of these three codes.
                if (code != null && (Objects.equals(code, "006001") || Objects.equals(code, "005002")
                        || Objects.equals(code, "005005"))) {
                    supported = true;
                }
            }

            return supported;
        }
    }
}
