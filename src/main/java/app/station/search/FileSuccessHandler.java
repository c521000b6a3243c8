/*
 * Wraps a File in a FileSuccessState and passes it to k on the view model's getFileLiveData
 * result; checkNotNullParameter throws first when the file is null, so no state with a null file
 * is built here.
 */
package app.station.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class FileSuccessHandler extends Lambda implements Function1 {
   public final StationSearchViewModel viewModel;

   public FileSuccessHandler(StationSearchViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o) {
      // The cast fails for anything other than a File.
      this.invoke((File) o);
      return Unit.INSTANCE;
   }

   public final void invoke(File file) {
      Intrinsics.checkNotNullParameter(file, "file");
      this.viewModel.getFileLiveData().k(new StationSearchViewModel.FileState.FileSuccessState(file));
   }
}
