/*
 * Decodes Parcelable objects of many types from one class: kind selects the type in both
 * createFromParcel and newArray, and the two switches must stay aligned so that the array type
 * matches what is read. Most kinds delegate to a library CREATOR or a parcel constructor. A few
 * kinds read their fields by hand, in a fixed order that must match how the data was written. Any
 * kind outside 0 to 28 reads a RemoteMessage from a header-delimited block of tagged fields.
 */
package ndrive;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.IntentSenderRequest;
import androidx.media2.common.ParcelImplListSlice;
import androidx.media2.exoplayer.external.extractor.mp4.MdtaMetadataEntry;
import androidx.media2.exoplayer.external.metadata.Metadata;
import androidx.media2.exoplayer.external.metadata.flac.PictureFrame;
import androidx.media2.exoplayer.external.metadata.id3.InternalFrame;
import androidx.media2.exoplayer.external.metadata.id3.MlltFrame;
import androidx.media2.exoplayer.external.metadata.id3.PrivFrame;
import androidx.media2.exoplayer.external.metadata.scte35.PrivateCommand;
import androidx.versionedparcelable.ParcelImpl;

import com.cocoahero.android.geojson.GeoJSONObject;
import com.cocoahero.android.geojson.LineString;
import com.cocoahero.android.geojson.MultiLineString;
import com.cocoahero.android.geojson.MultiPoint;
import com.cocoahero.android.geojson.MultiPolygon;
import com.cocoahero.android.geojson.Point;
import com.cocoahero.android.geojson.Polygon;
import com.cocoahero.android.geojson.Position;
import com.cocoahero.android.geojson.PositionList;
import com.google.firebase.messaging.RemoteMessage;

public final class ParcelCreator implements Parcelable.Creator
{
  public final int kind;

  public ParcelCreator(int kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Cases 0 to 28 each return directly; any other kind falls through to the RemoteMessage reader
    // after the switch.
    switch (this.kind)
    {
      case 0: 
        return IntentSenderRequest.CREATOR.createFromParcel(parcel);
     
      case 1: 
        return new InternalFrame(parcel);
     
      case 2: 
        // The nested parcelable is read with ParcelWrapper's class loader so that its class can be
        // resolved.
        return new com.sysator.mi9.features.parcels.jobs.wrappers.ParcelWrapper((com.sysator.mi9.content.item.ItemParcelMarker)parcel.readParcelable(com.sysator.mi9.features.parcels.jobs.wrappers.ParcelWrapper.class.getClassLoader()));
     
      case 3: 
        // The GeoJSON creator returns a general object, so a parcel that holds a different
        // geometry makes this cast throw.
        return (LineString)GeoJSONObject.CREATOR.createFromParcel(parcel);
     
      case 4: 
        return new MdtaMetadataEntry(parcel);
     
      case 5: 
        return MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel);
     
      case 6: 
      {
        // Converts the platform MediaDescription into its compat form, or returns null when the
        // platform creator yields null.
        Object fromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
        MediaDescriptionCompat compat = null;
        if (fromParcel != null)
        {
          MediaDescription description = (MediaDescription)fromParcel;
          String mediaId = description.getMediaId();
          CharSequence title = description.getTitle();
          CharSequence subtitle = description.getSubtitle();
          CharSequence descriptionText = description.getDescription();
          Bitmap iconBitmap = description.getIconBitmap();
          Uri iconUri = description.getIconUri();
          Bundle extras = description.getExtras();
          if (extras != null) {
            extras = BundleHelper.prepare(extras);
          }
          Uri mediaUri;
          if (extras != null) {
            mediaUri = (Uri)extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
          } else {
            mediaUri = null;
          }
          // The media URI and the null-bundle marker are stored inside the extras
          if (mediaUri != null)
          {
            // If the extras hold exactly the URI and the null-bundle flag, the caller had no
            // extras of its own, so they become null again; otherwise both internal keys are
            // stripped.
            if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                && extras.size() == 2) {
              extras = null;
            } else {
              extras.remove("android.support.v4.media.description.MEDIA_URI");
              extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
            }
          }
          // Falls back to the description's own media URI when the extras carry none.
          Uri uri = mediaUri == null ? description.getMediaUri() : mediaUri;
          compat = new MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle)
              .setDescription(descriptionText).setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras).setMediaUri(uri).build();
        }
        return compat;
      }
     
      case 7: 
        return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
     
      case 8: 
        return MediaSessionCompat.QueueItem.CREATOR.createFromParcel(parcel);
     
      case 9: 
        return MediaSessionCompat.Token.CREATOR.createFromParcel(parcel);
     
      case 10: 
        return new Metadata(parcel);
     
      case 11: 
        return new MlltFrame(parcel);
     
      case 12: 
        return (MultiLineString)GeoJSONObject.CREATOR.createFromParcel(parcel);
     
      case 13: 
        return (MultiPoint)GeoJSONObject.CREATOR.createFromParcel(parcel);
     
      case 14: 
        return (MultiPolygon)GeoJSONObject.CREATOR.createFromParcel(parcel);
     
      case 15: 
        // Reads a nested parcelable, then an int, then a long, which is the order the writer must
        // use.
        return new com.sysator.mi9.features.parcels.jobs.TimedItemParcel((com.sysator.mi9.content.item.parcel.ItemParcel)parcel.readParcelable(com.sysator.mi9.features.parcels.jobs.TimedItemParcel.class.getClassLoader()), parcel.readInt(), parcel.readLong());
     
      case 16: 
        // Reads one int and discards it, so that the parcel position moves past it.
        parcel.readInt();
        return new com.sysator.mi9.runtime.workers.extras.EmptyParcel();
     
      case 17: 
        return ParcelImpl.CREATOR.createFromParcel(parcel);
     
      case 18: 
        return ParcelImplListSlice.CREATOR.createFromParcel(parcel);
     
      case 19: 
        // The zero placeholders are overwritten in the order volumeType, controlType, maxVolume,
        // currentVolume, audioStream, and that order must match the writer.
        ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo(0, 0, 0, 0, 0);
        volumeInfo.volumeType = parcel.readInt();
        volumeInfo.controlType = parcel.readInt();
        volumeInfo.maxVolume = parcel.readInt();
        volumeInfo.currentVolume = parcel.readInt();
        volumeInfo.audioStream = parcel.readInt();
        return volumeInfo;
      
      case 20: 
        return new PictureFrame(parcel);
      
      case 21: 
        return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
      
      case 22: 
        return (Point)GeoJSONObject.CREATOR.createFromParcel(parcel);
      
      case 23: 
        return (Polygon)GeoJSONObject.CREATOR.createFromParcel(parcel);
      
      case 24: 
        return Position.CREATOR.createFromParcel(parcel);
      
      case 25: 
        return PositionList.CREATOR.createFromParcel(parcel);
      
      case 26: 
        return new PrivFrame(parcel);
      
      case 27: 
        return new PrivateCommand(parcel);
      
      case 28: 
        // Style is read before value. The read order must follow the parcel layout.
        return RatingCompat.CREATOR.createFromParcel(parcel);
    }

    Bundle bundle = null;
    // Returns the position where this object's block ends; the loop reads fields until it gets
    // there.
    int end = AppServices2.readHeader(parcel);
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id, so any header whose low
      // 16 bits equal 2 selects the bundle.
      switch ((char)header)
      {
      default: 
        // Skips fields with unknown ids using their header, so that reading stays aligned with the
        // next field.
        AppServices2.skipField(header, parcel);
        continue;
      case '\002': 
        // If field 2 appears more than once, the later bundle replaces the earlier one.
        bundle = AppServices2.readBundle(header, parcel);
      }
    }
    AppServices2.ensureAtEnd(end, parcel);
    // The bundle stays null when the block contains no field 2.
    return new RemoteMessage(bundle);
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    // Each case must create an array of the type its createFromParcel case returns.
    switch (this.kind)
    {
    default: 
      // Any unlisted kind creates RemoteMessage arrays, which matches the createFromParcel
      // fallback.
      return new RemoteMessage[size];
    case 0: 
      return new IntentSenderRequest[size];
    case 1: 
      return new InternalFrame[size];
    case 2: 
      return new com.sysator.mi9.features.parcels.jobs.wrappers.ParcelWrapper[size];
    case 3: 
      return new LineString[size];
    case 4: 
      return new MdtaMetadataEntry[size];
    case 5: 
      return new MediaBrowserCompat.MediaItem[size];
    case 6: 
      return new MediaDescriptionCompat[size];
    case 7: 
      return new MediaMetadataCompat[size];
    case 8: 
      return new MediaSessionCompat.QueueItem[size];
    case 9: 
      return new MediaSessionCompat.Token[size];
    case 10: 
      return new Metadata[size];
    case 11: 
      return new MlltFrame[size];
    case 12: 
      return new MultiLineString[size];
    case 13: 
      return new MultiPoint[size];
    case 14: 
      return new MultiPolygon[size];
    case 15: 
      return new com.sysator.mi9.features.parcels.jobs.TimedItemParcel[size];
    case 16: 
      return new com.sysator.mi9.runtime.workers.extras.EmptyParcel[size];
    case 17: 
      return new ParcelImpl[size];
    case 18: 
      return new ParcelImplListSlice[size];
    case 19: 
      return new ParcelableVolumeInfo[size];
    case 20: 
      return new PictureFrame[size];
    case 21: 
      return new PlaybackStateCompat[size];
    case 22: 
      return new Point[size];
    case 23: 
      return new Polygon[size];
    case 24: 
      return new Position[size];
    case 25: 
      return new PositionList[size];
    case 26: 
      return new PrivFrame[size];
    case 27: 
      return new PrivateCommand[size];
    case 28: 
      return new RatingCompat[size];
    }
  }
}
