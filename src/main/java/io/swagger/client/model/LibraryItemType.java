package io.swagger.client.model;

import c.d.b.b0_2;
import c.d.b.d0.b;
import c.d.b.g0.a;
import c.d.b.g0.c_2;

/**
 * Serialized through Adapter, which writes the string in value rather than the constant name.
 */
@b(LibraryItemType.Adapter.class)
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
   * Matches exactly and case-sensitively, e.g. "HtmlApp" gives HTMLAPP. "htmlapp" or null gives
   * null.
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

  public static class Adapter extends b0_2<LibraryItemType> {
    public Adapter() {
    }

    @Override
    public LibraryItemType read(a reader) {
      return LibraryItemType.fromValue(String.valueOf(reader.x()));
    }

    @Override
    public void write(c_2 writer, LibraryItemType type) {
      writer.d(type.getValue());
    }
  }
}
