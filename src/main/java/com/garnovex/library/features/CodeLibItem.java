/*
 * Pairs a code library's name with its file path, serialized into the software configuration under
 * the keys libName and libPath; CodeLibManager finds entries by name and reads the library file at
 * the stored path.
 */
package com.garnovex.library.features;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class CodeLibItem implements Serializable {

  @SerializedName("libName")
   private String libName;
  @SerializedName("libPath")
  private String libPath;

  public CodeLibItem(String libName, String libPath) {
    this.libName = libName;
    this.libPath = libPath;
  }

  public String getLibName() {
    return libName;
  }

  public String getLibPath() {
    return libPath;
  }

  public void setLibName(String libName) {
    this.libName = libName;
  }

  public void setLibPath(String libPath) {
    this.libPath = libPath;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CodeLibItem)) return false;
    CodeLibItem that = (CodeLibItem) o;
    // Both name and path must match for equality, with null fields compared safely, so the same
    // name at another path is a different item.
    return Objects.equals(getLibName(), that.getLibName()) && Objects.equals(getLibPath(), that.getLibPath());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getLibName(), getLibPath());
  }
}
