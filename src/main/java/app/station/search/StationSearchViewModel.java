/*
 * Runs four remote lookups (station search, nearest station, provinces and districts) on RxJava's
 * io scheduler and reports each outcome as a state object on a per-topic subject. The provinces,
 * districts and nearest-station requests each subscribe through RxSubscribers.subscribeSingle with
 * two callbacks: one takes a Throwable and emits an error state, the other takes a Resource,
 * checks it and emits a success or error state. Subjects and live data are created lazily on the
 * first getter call and then shared, so emitting callbacks and observers see one instance. Each
 * subscription is added to the inherited disposables group or passed together with it to c_2.q.
 */
package app.station.search;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;
import androidx.navigation.c_2;

import app.data.legacy.AuthorizedDataSourceAlt;
import app.remote.DistrictListRequester;
import app.remote.NearestStationRequester;
import app.remote.ProvinceListRequester;
import app.retrofit.Resource;
import app.evroren.RxSubscribers;
import app.share.image.BitmapExporter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.ContactCategoriesResponse;
import com.dratelix.data.model.DistrictResponse;
import com.dratelix.data.model.Location;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.ProvinceResponse;
import com.dratelix.data.model.StationRequest;
import com.dratelix.data.model.StationResponse;
import com.norsavio.core.platform.StatefulViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import disposal.SubscriptionGroup;
import events.EventSubject;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.ranges.IntRange;
import reactive.SingleTask;
import io.reactivex.rxjava3.core.Scheduler;
import rxutil.RxUtils;
import services.ServiceLocator;
import storage.FileCache;
import storage.LocalCache;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;

/**
 * The disposables group and bindLifecycle used below are inherited from StatefulViewModel, not
 * declared in this class.
 */
public final class StationSearchViewModel extends StatefulViewModel {
   public final LocalCache contactRepository;
   /**
    * Source for fetchNearestStation: its service makes the getNearestStations call and its
    * authManager is combined with that call.
    */
   public final NearestStationRequester stationRepository;
   public final ProvinceListRequester provinceUseCase;
   public final DistrictListRequester districtUseCase;
   /**
    * Source for searchStations, not for fetchNearestStation: its opetService builds the
    * createStation call and its authManager is combined with it.
    */
   public final AuthorizedDataSourceAlt nearestStationRepository;
   public final BitmapExporter bitmapExporter;
   public final FileCache categoryRepository;
   /**
    * Each Lazy below is typed only as Lazy and built from a factory singleton; the typed getters
    * cast getValue() to the expected subject or t_2 type, so a factory and its getter must agree
    * on the kind of object created.
    */
   public final Lazy contactCategoriesSubject;
   public final Lazy nearestStationSubject;
   public final Lazy provincesSubject;
   public final Lazy districtsSubject;
   public final Lazy stationsSubject;
   /**
    * The two t_2 holders are written by FileSuccessHandler and FileErrorHandler for file states,
    * and by TicketErrorHandler for ticket states.
    */
   public final Lazy fileLiveData;
   public final Lazy ticketLiveData;

   public StationSearchViewModel(
      LocalCache localCache,
      NearestStationRequester stationRepository,
      ProvinceListRequester getProvince,
      DistrictListRequester getDistricts,
      AuthorizedDataSourceAlt nearestStationRepository,
      BitmapExporter getBitmapToFile,
      FileCache fileCache
   ) {
      super();
      // Only getProvince, getDistricts and getBitmapToFile are null-checked; the LocalCache, both
      // station data sources and the FileCache are stored as given.
      Intrinsics.checkNotNullParameter(getProvince, "getProvince");
      Intrinsics.checkNotNullParameter(getDistricts, "getDistricts");
      Intrinsics.checkNotNullParameter(getBitmapToFile, "getBitmapToFile");
      this.contactRepository = localCache;
      this.stationRepository = stationRepository;
      this.provinceUseCase = getProvince;
      this.districtUseCase = getDistricts;
      this.nearestStationRepository = nearestStationRepository;
      this.bitmapExporter = getBitmapToFile;
      this.categoryRepository = fileCache;
      // No subject or live data exists after construction. Kotlin's lazy in its default
      // synchronized mode runs the factory on the first getValue and returns that same instance on
      // every later call, even when first accessed from several threads at once.
      this.contactCategoriesSubject = LazyKt.lazy(ContactCategoriesSubjectFactory.INSTANCE);
      this.nearestStationSubject = LazyKt.lazy(NearestStationSubjectFactory.INSTANCE);
      this.provincesSubject = LazyKt.lazy(ProvincesSubjectFactory.INSTANCE);
      this.districtsSubject = LazyKt.lazy(DistrictsSubjectFactory.INSTANCE);
      this.stationsSubject = LazyKt.lazy(StationsSubjectFactory.INSTANCE);
      this.fileLiveData = LazyKt.lazy(FileLiveDataFactory.INSTANCE);
      this.ticketLiveData = LazyKt.lazy(TicketLiveDataFactory.INSTANCE);
   }

   /**
    * Static form taking the view model explicitly; the instance method of the same name delegates
    * here. City, town and location fill the first, second and fourth StationRequest arguments, and
    * the other four arguments are null.
    */
   public static void searchStations(StationSearchViewModel viewModel, String city, String town, Location location) {
      AuthorizedDataSourceAlt dataSource = viewModel.nearestStationRepository;
      // The createStation call is moved to io before RxUtils.combine joins it with the data
      // source's authManager.
      base.Observable2 request = RxUtils.combine(
         dataSource.opetService.createStation(new StationRequest(city, town, null, location, null, null, null)).runOn(Schedulers.io()),
         dataSource.authManager
      );
      // The same io scheduler instance is handed to bindLifecycle and then again to runOn on the
      // source that bindLifecycle returns.
      Scheduler io = Schedulers.io();
      // ErrorHandler goes in the failure slot and StationsHandler in the result slot, matching the
      // Throwable-then-Resource callback order of the other subscribeSingle calls in this class.
      Disposable subscription = RxSubscribers.subscribeSingle(
         viewModel.bindLifecycle(request, io).runOn(io),
         new ErrorHandler(viewModel),
         new StationsHandler(viewModel)
      );
      // The subscription is kept in the inherited group rather than returned, so callers have no
      // handle to cancel one search.
      SubscriptionGroup compositeDisposable = viewModel.disposables;
      compositeDisposable.add(subscription);
   }

   /**
    * Each getter forces its Lazy and casts the value. The first call creates the subject, and
    * later calls return the same one, so callbacks emitting states and observers reading them
    * share a single instance.
    */
   public final EventSubject<StationSearchViewModel.ProvincesState> getProvincesSubject() {
      return (EventSubject<StationSearchViewModel.ProvincesState>)this.provincesSubject.getValue();
   }

   public final EventSubject<StationSearchViewModel.DistrictsState> getDistrictsSubject() {
      return (EventSubject<StationSearchViewModel.DistrictsState>)this.districtsSubject.getValue();
   }

   public final EventSubject<StationSearchViewModel.StationsState> getStationsSubject() {
      return (EventSubject<StationSearchViewModel.StationsState>)this.stationsSubject.getValue();
   }

   public final EventSubject<StationSearchViewModel.NearestStationState> getNearestStationSubject() {
      return (EventSubject<StationSearchViewModel.NearestStationState>)this.nearestStationSubject.getValue();
   }

   public final EventSubject<StationSearchViewModel.ContactCategoriesState> getContactCategoriesSubject() {
      return (EventSubject<StationSearchViewModel.ContactCategoriesState>)this.contactCategoriesSubject.getValue();
   }

   /**
    * The file and ticket getters return t_2 rather than EventSubject; the handler classes in this
    * package reach those holders through these two methods.
    */
   public final t_2<StationSearchViewModel.TicketState> getTicketLiveData() {
      return (t_2<StationSearchViewModel.TicketState>)this.ticketLiveData.getValue();
   }

   public final t_2<StationSearchViewModel.FileState> getFileLiveData() {
      return (t_2<StationSearchViewModel.FileState>)this.fileLiveData.getValue();
   }

   /** The subjects and live data under the names the contact centre's message screen reads. */
   public final EventSubject<StationSearchViewModel.StationsState> stationList() {
      // Each alias below calls its getter, so it returns the very instance the callbacks emit on,
      // not a separate copy.
      return getStationsSubject();
   }

   public final EventSubject<StationSearchViewModel.NearestStationState> nearestStation() {
      return getNearestStationSubject();
   }

   public final EventSubject<StationSearchViewModel.ProvincesState> provinceList() {
      return getProvincesSubject();
   }

   public final EventSubject<StationSearchViewModel.DistrictsState> districtList() {
      return getDistrictsSubject();
   }

   public final EventSubject<StationSearchViewModel.ContactCategoriesState> categoryList() {
      return getContactCategoriesSubject();
   }

   public final t_2<StationSearchViewModel.FileState> imageFile() {
      return getFileLiveData();
   }

   public final t_2<StationSearchViewModel.TicketState> ticketResult() {
      return getTicketLiveData();
   }

   /**
    * Delegates to the static overload with this as the view model. No argument is null-checked on
    * this path, so null city, town or location values go straight into StationRequest.
    */
   public final void searchStations(String city, String town, Location location) {
      searchStations(this, city, town, location);
   }

   /**
    * Behaves as fetchDistricts; a null provinceId throws from the null check there before any
    * request is built.
    */
   public final void loadDistricts(String provinceId) {
      fetchDistricts(provinceId);
   }

   /**
    * Takes no input. The request runs on io, and its Throwable and Resource outcomes go to
    * ProvincesErrorCallback and ProvincesSuccessCallback, which both emit on getProvincesSubject.
    */
   public final void fetchProvinces() {
      SubscriptionGroup compositeDisposable = this.disposables;
      Disposable subscription = RxSubscribers.subscribeSingle(
         this.provinceUseCase.fetchProvinces().runOn(Schedulers.io()),
         new StationSearchViewModel.ProvincesErrorCallback(this),
         new StationSearchViewModel.ProvincesSuccessCallback(this)
      );
      // Where searchStations and fetchNearestStation call add on disposables themselves, this
      // passes the subscription and the group to c_2.q.
      c_2.q(subscription, compositeDisposable);
   }

   public final void fetchDistricts(String provinceId) {
      // Nothing in this method cancels an earlier districts request, so two quick calls for
      // provinces A and B each put a state on the districts subject, in the order their responses
      // complete.
      Intrinsics.checkNotNullParameter(provinceId, "provinceId");
      SubscriptionGroup compositeDisposable = this.disposables;
      Disposable subscription = RxSubscribers.subscribeSingle(
         this.districtUseCase.fetchDistricts(new DistrictListRequester.Params(provinceId)).runOn(Schedulers.io()),
         new StationSearchViewModel.DistrictsErrorCallback(this),
         new StationSearchViewModel.DistrictsSuccessCallback(this)
      );
      c_2.q(subscription, compositeDisposable);
   }

   /**
    * Coordinates travel as strings, and the two trailing API arguments are always null. This is
    * the only request here that adds deliverOn(AndroidSchedulers.mainThread()).
    */
   public final void fetchNearestStation(String latitude, String longitude) {
      Intrinsics.checkNotNullParameter(latitude, "latitude");
      Intrinsics.checkNotNullParameter(longitude, "longitude");
      NearestStationRequester requester = this.stationRepository;
      // io is applied twice: to the raw getNearestStations call before combining, and to the
      // combined source. Failures go to NearestStationErrorCallback and Resource results to
      // NearestStationSuccessCallback.
      Disposable disposable = RxSubscribers.subscribeSingle(
         RxUtils.combine(requester.service.getNearestStations(latitude, longitude, null, null).runOn(Schedulers.io()), requester.authManager)
            .runOn(Schedulers.io())
            .deliverOn(AndroidSchedulers.mainThread()),
         new StationSearchViewModel.NearestStationErrorCallback(this),
         new StationSearchViewModel.NearestStationSuccessCallback(this)
      );
      SubscriptionGroup compositeDisposable = this.disposables;
      // Throws if the inherited disposables group is null.
      Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
      compositeDisposable.add(disposable);
   }

   /**
    * Emits a ProvincesErrorState carrying the Throwable, so unlike the error states built by
    * ProvincesSuccessCallback its error field is set.
    */
   static final class ProvincesErrorCallback extends Lambda implements Function1 {
      private final StationSearchViewModel viewModel;

      ProvincesErrorCallback(StationSearchViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public final Object invoke(Object o) {
         // A non-Throwable argument fails here with a ClassCastException.
         Throwable t = (Throwable) o;
         Intrinsics.checkNotNullParameter(t, "t");
         this.viewModel.getProvincesSubject().onNext(new StationSearchViewModel.ProvincesState.ProvincesErrorState(t));
         return Unit.INSTANCE;
      }
   }

   /**
    * Decides by isSuccessful and the data field, without reading a status code itself, unlike
    * NearestStationSuccessCallback.
    */
   static final class ProvincesSuccessCallback extends Lambda implements Function1 {
      private final StationSearchViewModel viewModel;

      ProvincesSuccessCallback(StationSearchViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public final Object invoke(Object o) {
         Resource getProvinces = (Resource) o;
         Intrinsics.checkNotNullParameter(getProvinces, "getProvinces");
         if (getProvinces.isSuccessful()) {
            EventSubject<StationSearchViewModel.ProvincesState> subject = this.viewModel.getProvincesSubject();
            ArrayList provinces = (ArrayList) getProvinces.data;
            // Worked cases: a successful Resource holding a list of three provinces emits a
            // success state holding that same list; a successful Resource with null data, or one
            // that is not successful, emits ProvincesErrorState() with a null error, so observers
            // cannot tell these two failures apart by the error field.
            subject.onNext(provinces != null ? new StationSearchViewModel.ProvincesState.ProvincesSuccessState(provinces) : new StationSearchViewModel.ProvincesState.ProvincesErrorState());
         } else {
            this.viewModel.getProvincesSubject().onNext(new StationSearchViewModel.ProvincesState.ProvincesErrorState());
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * Forwards the Throwable into a DistrictsErrorState, giving observers the cause that
    * DistrictsSuccessCallback's failure states lack.
    */
   static final class DistrictsErrorCallback extends Lambda implements Function1 {
      private final StationSearchViewModel viewModel;

      DistrictsErrorCallback(StationSearchViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public final Object invoke(Object o) {
         Throwable t = (Throwable) o;
         Intrinsics.checkNotNullParameter(t, "t");
         this.viewModel.getDistrictsSubject().onNext(new StationSearchViewModel.DistrictsState.DistrictsErrorState(t));
         return Unit.INSTANCE;
      }
   }

   /**
    * Same decision as ProvincesSuccessCallback, but for the districts subject and DistrictResponse
    * lists.
    */
   static final class DistrictsSuccessCallback extends Lambda implements Function1 {
      private final StationSearchViewModel viewModel;

      DistrictsSuccessCallback(StationSearchViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public final Object invoke(Object o) {
         Resource getDistricts = (Resource) o;
         Intrinsics.checkNotNullParameter(getDistricts, "getDistricts");
         if (getDistricts.isSuccessful()) {
            EventSubject<StationSearchViewModel.DistrictsState> subject = this.viewModel.getDistrictsSubject();
            ArrayList districts = (ArrayList) getDistricts.data;
            // A successful Resource whose data is null is reported as DistrictsErrorState() with a
            // null error, the same state the not-successful branch emits.
            subject.onNext(districts != null ? new StationSearchViewModel.DistrictsState.DistrictsSuccessState(districts) : new StationSearchViewModel.DistrictsState.DistrictsErrorState());
         } else {
            this.viewModel.getDistrictsSubject().onNext(new StationSearchViewModel.DistrictsState.DistrictsErrorState());
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * Passes the Throwable through unchanged inside a NearestStationErrorState; a non-Throwable
    * argument fails at the cast.
    */
   static final class NearestStationErrorCallback extends Lambda implements Function1 {
      private final StationSearchViewModel viewModel;

      NearestStationErrorCallback(StationSearchViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public final Object invoke(Object o) {
         Throwable it = (Throwable) o;
         Intrinsics.checkNotNullParameter(it, "it");
         this.viewModel.getNearestStationSubject().onNext(new StationSearchViewModel.NearestStationState.NearestStationErrorState(it));
         return Unit.INSTANCE;
      }
   }

   /**
    * Ignores isSuccessful and reads raw.code directly, so the rule below is the whole test for
    * this request.
    */
   static final class NearestStationSuccessCallback extends Lambda implements Function1 {
      private final StationSearchViewModel viewModel;

      NearestStationSuccessCallback(StationSearchViewModel viewModel) {
         super(1);
         this.viewModel = viewModel;
      }

      @Override
      public final Object invoke(Object o) {
         Resource nearestStation = (Resource) o;
         Intrinsics.checkNotNullParameter(nearestStation, "nearestStation");
         // 204 counts as success even without a body; otherwise a body and a code in 200..299 are required
         boolean successful = true;
         // Traces: code 204 with null data is a success; code 200 with a list is a success since
         // 200 lies in 200..299; code 200 with null data is a failure; code 404 with a body is a
         // failure because 404 exceeds 299.
         if (nearestStation.raw.code != 204) {
            if (nearestStation.data != null) {
               // getLast of IntRange(200, 299) is 299, so the upper bound is inclusive: 299 passes
               // and 300 fails.
               int last = new IntRange(200, 299).getLast();
               int code = nearestStation.raw.code;
               if (!(200 <= code && code <= last)) {
                  successful = false;
               }
            } else {
               successful = false;
            }
         }
         if (successful) {
            // A 204 without a body or an empty list yields a success state holding a null station.
            // Otherwise only element 0 of the list is kept.
            ArrayList stations = (ArrayList) nearestStation.data;
            this.viewModel
               .getNearestStationSubject()
               .onNext(new StationSearchViewModel.NearestStationState.NearestStationSuccessState(
                  stations != null && !stations.isEmpty() ? (NearestStationResponse) stations.get(0) : null
               ));
         } else {
            // Each failure builds a new IllegalStateException holding only a message, so the
            // response's code and body are not carried into the state.
            this.viewModel
               .getNearestStationSubject()
               .onNext(new StationSearchViewModel.NearestStationState.NearestStationErrorState(
                  new IllegalStateException("Nearest station is failed.")
               ));
         }
         return Unit.INSTANCE;
      }
   }

   /**
    * Two states for the contact categories subject: an error with an optional Throwable, and a
    * success with the category list.
    */
   public abstract static class ContactCategoriesState {
      /**
       * The no-argument constructor gives a null error. Two null errors compare equal, while two
       * distinct Throwable instances differ because Throwable uses identity equality.
       */
      public static final class ContactCategoriesErrorState extends StationSearchViewModel.ContactCategoriesState {
         public final Throwable error;

         public ContactCategoriesErrorState() {
            this(null);
         }

         public ContactCategoriesErrorState(Throwable error) {
            super();
            this.error = error;
         }

         @Override
         public final String toString() {
            return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.error, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.ContactCategoriesState.ContactCategoriesErrorState)) {
               return false;
            } else {
               // areEqual handles null on either side, so comparing error states with null errors
               // does not throw.
               return Intrinsics.areEqual(this.error, ((StationSearchViewModel.ContactCategoriesState.ContactCategoriesErrorState) other).error);
            }
         }

         @Override
         public final int hashCode() {
            // Returns 0 for a null error, so equal states hash alike.
            return this.error == null ? 0 : this.error.hashCode();
         }
      }

      /**
       * Equality goes by list contents through ArrayList.equals, so two states holding equal but
       * separate lists compare equal.
       */
      public static final class ContactCategoriesSuccessState extends StationSearchViewModel.ContactCategoriesState {
         public final ArrayList<ContactCategoriesResponse> contactCategories;

         public ContactCategoriesSuccessState(ArrayList<ContactCategoriesResponse> contactCategories) {
            super();
            this.contactCategories = contactCategories;
         }

         @Override
         public final String toString() {
            return androidx.activity.result.d_2.f(
               android.support.v4.media.a_2.g("SUCCESS(contactCategoriesResponse="), this.contactCategories, ')'
            );
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.ContactCategoriesState.ContactCategoriesSuccessState)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.contactCategories, ((StationSearchViewModel.ContactCategoriesState.ContactCategoriesSuccessState) other).contactCategories);
            }
         }

         @Override
         public final int hashCode() {
            // Dereferences the list, so it throws for a state built with null;
            // ContactCategoriesHandler passes only non-null lists.
            return this.contactCategories.hashCode();
         }
      }
   }

   /**
    * Two states for the districts subject: an error with an optional Throwable, and a success with
    * the district list.
    */
   public abstract static class DistrictsState {
      public static final class DistrictsErrorState extends StationSearchViewModel.DistrictsState {
         public final Throwable error;

         /**
          * This constructor, used by DistrictsSuccessCallback on both of its failure paths, leaves
          * error null.
          */
         public DistrictsErrorState() {
            this.error = null;
         }

         public DistrictsErrorState(Throwable error) {
            super();
            this.error = error;
         }

         @Override
         public final String toString() {
            return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.error, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.DistrictsState.DistrictsErrorState)) {
               return false;
            } else {
               // Null-aware comparison: two states with null errors are equal; states with
               // distinct Throwable objects are not.
               return Intrinsics.areEqual(this.error, ((StationSearchViewModel.DistrictsState.DistrictsErrorState) other).error);
            }
         }

         @Override
         public final int hashCode() {
            return this.error == null ? 0 : this.error.hashCode();
         }
      }

      /**
       * Holds the list received by DistrictsSuccessCallback itself, with no copy, and compares by
       * list contents.
       */
      public static final class DistrictsSuccessState extends StationSearchViewModel.DistrictsState {
         public final ArrayList<DistrictResponse> districts;

         public DistrictsSuccessState(ArrayList<DistrictResponse> districts) {
            super();
            this.districts = districts;
         }

         @Override
         public final String toString() {
            return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("SUCCESS(districts="), this.districts, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.DistrictsState.DistrictsSuccessState)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.districts, ((StationSearchViewModel.DistrictsState.DistrictsSuccessState) other).districts);
            }
         }

         @Override
         public final int hashCode() {
            // Dereferences the list; DistrictsSuccessCallback builds this state only after
            // checking that the data is non-null.
            return this.districts.hashCode();
         }
      }
   }

   /**
    * States that FileSuccessHandler and FileErrorHandler pass to the file holder from
    * getFileLiveData.
    */
   public abstract static class FileState {
      public static final class FileErrorState extends StationSearchViewModel.FileState {
         public final Throwable error;

         public FileErrorState() {
            this.error = null;
         }

         public FileErrorState(Throwable error) {
            super();
            this.error = error;
         }

         @Override
         public final String toString() {
            return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.error, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.FileState.FileErrorState)) {
               return false;
            } else {
               // Compares causes with areEqual, so equality comes down to Throwable identity or
               // both errors being null.
               return Intrinsics.areEqual(this.error, ((StationSearchViewModel.FileState.FileErrorState) other).error);
            }
         }

         @Override
         public final int hashCode() {
            return this.error == null ? 0 : this.error.hashCode();
         }
      }

      /**
       * Holds the File given to FileSuccessHandler, which rejects null before building this state.
       */
      public static final class FileSuccessState extends StationSearchViewModel.FileState {
         public final File file;

         public FileSuccessState(File file) {
            super();
            this.file = file;
         }

         @Override
         public final String toString() {
            return android.support.v4.media.a_2.g("SUCCESS(file=").append(this.file).append(')').toString();
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.FileState.FileSuccessState)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.file, ((StationSearchViewModel.FileState.FileSuccessState) other).file);
            }
         }

         @Override
         public final int hashCode() {
            // Unlike the list-holding states, this guards its field against null and returns 0 in
            // that case.
            return this.file == null ? 0 : this.file.hashCode();
         }
      }
   }

   /**
    * Two states for the nearest-station subject, produced by NearestStationErrorCallback and
    * NearestStationSuccessCallback.
    */
   public abstract static class NearestStationState {
      public static final class NearestStationErrorState extends StationSearchViewModel.NearestStationState {
         public final Throwable error;

         /**
          * Delegates to the one-argument constructor with a null error.
          */
         public NearestStationErrorState() {
            this(null);
         }

         public NearestStationErrorState(Throwable error) {
            super();
            this.error = error;
         }

         @Override
         public final String toString() {
            return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.error, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.NearestStationState.NearestStationErrorState)) {
               return false;
            } else {
               // Each failure state from NearestStationSuccessCallback carries its own new
               // exception, so two of them compare unequal.
               return Intrinsics.areEqual(this.error, ((StationSearchViewModel.NearestStationState.NearestStationErrorState) other).error);
            }
         }

         @Override
         public final int hashCode() {
            return this.error == null ? 0 : this.error.hashCode();
         }
      }

      /**
       * Holds element 0 of the response list, or null for a 204 without a body or an empty list.
       */
      public static final class NearestStationSuccessState extends StationSearchViewModel.NearestStationState {
         public final NearestStationResponse nearestStation;

         public NearestStationSuccessState(NearestStationResponse nearestStation) {
            super();
            this.nearestStation = nearestStation;
         }

         @Override
         public final String toString() {
            return android.support.v4.media.a_2.g("SUCCESS(nearestStationResponse=").append(this.nearestStation).append(')').toString();
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.NearestStationState.NearestStationSuccessState)) {
               return false;
            } else {
               // areEqual compares the held responses with equals, and two null stations count as
               // equal.
               return Intrinsics.areEqual(this.nearestStation, ((StationSearchViewModel.NearestStationState.NearestStationSuccessState) other).nearestStation);
            }
         }

         @Override
         public final int hashCode() {
            // Two success states that both hold null are equal and hash to 0, so an empty-list
            // result and a bodiless 204 look the same to observers.
            return this.nearestStation == null ? 0 : this.nearestStation.hashCode();
         }
      }
   }

   /**
    * Two states for the provinces subject: an error with an optional Throwable, and a success with
    * the province list.
    */
   public abstract static class ProvincesState {
      public static final class ProvincesErrorState extends StationSearchViewModel.ProvincesState {
         public final Throwable error;

         /**
          * ProvincesSuccessCallback uses this constructor for both of its failure cases, so those
          * states carry no cause.
          */
         public ProvincesErrorState() {
            this.error = null;
         }

         public ProvincesErrorState(Throwable error) {
            super();
            this.error = error;
         }

         @Override
         public final String toString() {
            return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.error, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.ProvincesState.ProvincesErrorState)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.error, ((StationSearchViewModel.ProvincesState.ProvincesErrorState) other).error);
            }
         }

         @Override
         public final int hashCode() {
            return this.error == null ? 0 : this.error.hashCode();
         }
      }

      /**
       * Holds the province list from the Resource as received, with no copy.
       */
      public static final class ProvincesSuccessState extends StationSearchViewModel.ProvincesState {
         public final ArrayList<ProvinceResponse> provinces;

         public ProvincesSuccessState(ArrayList<ProvinceResponse> provinces) {
            super();
            this.provinces = provinces;
         }

         @Override
         public final String toString() {
            return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("SUCCESS(provinceModel="), this.provinces, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.ProvincesState.ProvincesSuccessState)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.provinces, ((StationSearchViewModel.ProvincesState.ProvincesSuccessState) other).provinces);
            }
         }

         @Override
         public final int hashCode() {
            // Dereferences the list; ProvincesSuccessCallback builds this state only when the data
            // is non-null.
            return this.provinces.hashCode();
         }
      }
   }

   /**
    * Two states typed for getStationsSubject: an error with an optional Throwable, and a success
    * with the StationResponse list.
    */
   public abstract static class StationsState {
      public static final class StationsErrorState extends StationSearchViewModel.StationsState {
         public final Throwable error;

         /**
          * Delegates to the one-argument constructor with a null error.
          */
         public StationsErrorState() {
            this(null);
         }

         public StationsErrorState(Throwable error) {
            super();
            this.error = error;
         }

         @Override
         public final String toString() {
            return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.error, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.StationsState.StationsErrorState)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.error, ((StationSearchViewModel.StationsState.StationsErrorState) other).error);
            }
         }

         @Override
         public final int hashCode() {
            return this.error == null ? 0 : this.error.hashCode();
         }
      }

      /**
       * Compares by list contents, so states with equal station lists are equal even when the
       * lists are different objects.
       */
      public static final class StationsSuccessState extends StationSearchViewModel.StationsState {
         public final ArrayList<StationResponse> stations;

         public StationsSuccessState(ArrayList<StationResponse> stations) {
            super();
            this.stations = stations;
         }

         @Override
         public final String toString() {
            return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("SUCCESS(stations="), this.stations, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.StationsState.StationsSuccessState)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.stations, ((StationSearchViewModel.StationsState.StationsSuccessState) other).stations);
            }
         }

         @Override
         public final int hashCode() {
            // Dereferences the list, so this throws if the state was built with null.
            return this.stations.hashCode();
         }
      }
   }

   /**
    * Two states for the ticket holder from getTicketLiveData.
    */
   public abstract static class TicketState {
      public static final class TicketErrorState extends StationSearchViewModel.TicketState {
         public final Throwable error;

         /**
          * Leaves error null; TicketErrorHandler instead passes the Throwable it receives.
          */
         public TicketErrorState() {
            this.error = null;
         }

         public TicketErrorState(Throwable error) {
            super();
            this.error = error;
         }

         @Override
         public final String toString() {
            return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.error, ')');
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof StationSearchViewModel.TicketState.TicketErrorState)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.error, ((StationSearchViewModel.TicketState.TicketErrorState) other).error);
            }
         }

         @Override
         public final int hashCode() {
            return this.error == null ? 0 : this.error.hashCode();
         }
      }

      /**
       * Carries no data beyond a flag fixed to true, since no constructor sets it, so every
       * instance equals every other.
       */
      public static final class TicketSuccessState extends StationSearchViewModel.TicketState {
         public final boolean ticketAvailable = true;

         @Override
         public final String toString() {
            return ServiceLocator.closeWith(
               android.support.v4.media.a_2.g("SUCCESS(ticket="), this.ticketAvailable, ')'
            );
         }

         @Override
         public final boolean equals(Object other) {
            if (this == other) {
               return true;
            } else {
               return other instanceof StationSearchViewModel.TicketState.TicketSuccessState
                  ? this.ticketAvailable == ((StationSearchViewModel.TicketState.TicketSuccessState) other).ticketAvailable
                  : false;
            }
         }

         @Override
         public final int hashCode() {
            // Trace: ticketAvailable is true, so value is 1 and the method returns 1 for every
            // instance, which agrees with equals.
            int value = this.ticketAvailable ? 1 : 0;
            return value != 0 ? 1 : value;
         }
      }
   }
}
