/*
 * Lists the library item kinds with the exact strings the JSON uses. Its nested Adapter,
 * registered by @JsonAdapter, makes Gson read and write those strings instead of the constant
 * names.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(LibraryItemType.Adapter.class)
public enum LibraryItemType {
  IMAGE("Image"),
  VIDEO("Video"),
  HTMLAPP("HtmlApp"),
  VIDEOCAPTURE("VideoCapture"),
  URL("Url");
  public String value;

  private LibraryItemType(String value) {
    this.value = value;
  }

  /**
   * Scans the constants in declaration order with a case-sensitive match, so "Video" gives VIDEO
   * but "video" or an unknown string gives null.
   */
  public static LibraryItemType fromValue(String text) {
    LibraryItemType[] types = values();
    int count = types.length;

    for(int i = 0; i < count; ++i) {
      LibraryItemType type = types[i];
      if(String.valueOf(type.value).equals(text)) {
        return type;
      }
    }

    return null;
  }

  public String getValue() {
    return this.value;
  }

  @Override
  public String toString() {
    return String.valueOf(this.value);
  }

  public static class Adapter extends TypeAdapter<LibraryItemType> {
    public Adapter() {
    }

    @Override
    public LibraryItemType read(JsonReader reader) throws IOException {
      // An unrecognized string yields a null enum value rather than an exception.
      return LibraryItemType.fromValue(String.valueOf(reader.nextString()));
    }

    @Override
    public void write(JsonWriter writer, LibraryItemType type) throws IOException {
      writer.value(type.getValue());
    }
  }
}
