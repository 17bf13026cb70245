/*
 * Implementers receive all resolved entries in one call, as an untyped List.
 */
package drive;

import java.util.List;

/**
 * Takes the Drive files a choice dialog resolved (com.lanlevik.services.gdrive.model.DriveData, each
 * with its playable URLs in listUrl) and goes on with them.
 */
public interface DriveResultListener {
    void addDriveStreams(List listDriveData);
}
