/*
 * The three untyped fields mean different things depending on which constructor ran. When built
 * from an ExtractorsFactory, extract wraps the reader in a DefaultExtractorInput, picks an
 * extractor and initialises it with the output. It picks either the only candidate offered or the
 * first whose sniff accepts the input. When built from a MeasurementManager, a name and a list,
 * onResponse forwards each response to the manager along with those values. A method that casts a
 * field to a type the chosen constructor did not store throws ClassCastException.
 */
package app.media;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.cache.MeasurementManager;
import cache.ReturnModeCallbacks;

import checks.Assertions;

import extractors.DefaultExtractorInput;
import extractors.Extractor;
import extractors.ExtractorInput;
import extractors.ExtractorOutput;
import extractors.ExtractorsFactory;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import playback.MediaExtractor;
import playback.ParserException;

import upstream.DataReader;

import util.Util;

public final class ExtractorSniffer implements MediaExtractor, ReturnModeCallbacks {
  public final Object factory;
  public Object extractor;
  public Object input;

  public ExtractorSniffer(ViewPager2 viewPager, androidx.viewpager2.widget.c_2 helper, RecyclerView recyclerView) {
    this.factory = viewPager;
    this.extractor = helper;
    this.input = recyclerView;
  }

  public final long getLength() {
    // Returns -1 until extract has created an input.
    return input != null ? ((ExtractorInput) input).getLength() : -1;
  }

  public final void extract(
          DataReader dataReader,
          Uri uri,
          Map responseHeaders,
          long position,
          long length,
          ExtractorOutput output)
          throws IOException {
    // The input is replaced on every call, even when an extractor was already chosen.
    input = new DefaultExtractorInput(dataReader, position, length);
    // Once an extractor is chosen, later calls keep it and skip init.
    if (extractor != null) {
      return;
    }
    final Extractor[] possibleExtractors = ((ExtractorsFactory) factory).createExtractors(uri, responseHeaders);
    // A single candidate is taken without sniffing.
    if (possibleExtractors.length == 1) {
      extractor = possibleExtractors[0];
    } else {
      // check possible extractors
      for (Extractor possibleExtractor : possibleExtractors) {
        //noinspection ConstantConditions
        try {
          if (possibleExtractor.sniff((ExtractorInput) input)) {
            extractor = possibleExtractor;
            break;
          }
        } catch (EOFException e) {
          // Not enough data to sniff; move on to the next extractor.
        } finally {
          // Unless an extractor was found, a sniff attempt must leave the read position at the
          // start position. peekPosition is reset so the next candidate peeks from the start.
          Assertions.checkState(extractor != null || ((DefaultExtractorInput) input).position == position);
          ((DefaultExtractorInput) input).peekPosition = 0;
        }
      }
      //  extractor could not be found
      if (extractor == null) {
        int sdkInt = Util.SDK_INT;
        final StringBuilder extractorsString = new StringBuilder();
        // Joins the candidates' simple class names with commas; candidates A and B give "A, B".
        for (int i = 0; i < possibleExtractors.length; i++) {
          extractorsString.append(possibleExtractors[i].getClass().getSimpleName());
          if (i < possibleExtractors.length - 1) {
            extractorsString.append(", ");
          }
        }
        String message = "None of the available extractors ("
                + extractorsString
                + ") could read the stream.";
        Objects.requireNonNull(uri);
        throw new ParserException(message, null, false, 1);
      }
    }
    ((Extractor) extractor).init(output);
  }

  /**
   * Passes true, the stored name and the stored list along with the response values to the
   * manager.
   */
  @Override
  public final void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
    ((MeasurementManager) input).handleResponse(true, status, error, body, (String) factory, (List) extractor);
  }

  public ExtractorSniffer(MeasurementManager manager, String name, ArrayList list) {
    this.factory = name;
    this.extractor = list;
    this.input = manager;
  }

  /**
   * Only the factory is set; extractor and input stay null until extract runs.
   */
  public ExtractorSniffer(ExtractorsFactory extractorsFactory) {
    factory = extractorsFactory;
  }
}
