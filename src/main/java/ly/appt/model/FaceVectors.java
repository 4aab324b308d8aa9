package ly.appt.model;

import java.io.Serializable;

/**
 * The face found on a photo; stored beside the photo in the zombie's folder.
 */
public class FaceVectors implements Serializable
{
}
