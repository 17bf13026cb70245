package splash;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the check_sum resource: a JSON list of checksum strings.
 */
public final class ChecksumListType extends TypeToken<List<String>> {
}
