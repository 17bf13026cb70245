/*
 * Value object pairing a status code with a wait time for the next request; equality, hashing and
 * text all use both fields.
 */
package app.transport;

import app.enums.EnumValues;
import app.text.EnumNames;

public final class BackendResponse {

  public final int status;

  public final long nextRequestWaitMillis;

  public BackendResponse(int status, long nextRequestWaitMillis) {
    // 0 stands for a missing status
    if (status == 0) {
      // Status 0 is rejected here, so every constructed instance has a non-zero status.
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BackendResponse) {
      BackendResponse other = (BackendResponse) o;
      return EnumValues.equal(status, other.status)
          && nextRequestWaitMillis == other.nextRequestWaitMillis;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The status hash is XORed with a fixed constant and multiplied by 1000003.
    int hash = (EnumValues.hashOf(status) ^ 0xf4243) * 1000003;
    long wait = nextRequestWaitMillis;
    // Folds the long wait into an int by XORing its high and low 32 bits, the same folding
    // Long.hashCode uses.
    return hash ^ (int) (wait ^ wait >>> 32);
  }

  @Override
  public final String toString() {
    // The status is printed through EnumNames.statusName rather than as the raw number.
    return "BackendResponse{status=" + EnumNames.statusName(status)
        + ", nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
  }
}
