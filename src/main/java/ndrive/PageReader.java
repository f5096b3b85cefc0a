/*
 * Reassembles packets from paged data in which each page header carries a table of lacing values;
 * a run of 255s ended by a smaller value gives one packet's length. The variant picks either a
 * PacketBuffer read through readPacket or a StreamPacketBuffer read through readPacketFromStream,
 * and calling the other method fails on the cast. currentSegmentIndex and lacesRead carry the
 * position across calls, so a packet spanning several pages is appended to the buffer page by page
 * until it completes.
 */
package ndrive;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class PageReader {
   public int lacesRead;
   public boolean populated;
   public final Object pageHeader;
   public final Object packetBuffer;
   public int currentSegmentIndex;

   public PageReader(int variant) {
      switch(variant) {
      case 1:
         this.pageHeader = new PageHeader(1);
         // Both buffers start at 65025 bytes and are enlarged by copying when a packet needs more
         // room.
         this.packetBuffer = new StreamPacketBuffer(0, new byte[65025]);
         // -1 means no page is loaded, so the next read parses a page header first.
         this.currentSegmentIndex = -1;
         return;
      default:
         this.pageHeader = new PageHeader(0);
         this.packetBuffer = new PacketBuffer(0, new byte[65025]);
         this.currentSegmentIndex = -1;
         return;
      }
   }

   // Sums the lacing values from the given segment on; a value below 255 ends the packet.
   public int readSegmentLength(int startSegment) {
      int size = 0;
      // lacesRead counts the entries consumed here, and callers add it to the start index to find
      // the next segment. A table of 255, 255, 10 read from 0 gives 520 with lacesRead 3; a table
      // ending on 255 returns the partial sum.
      this.lacesRead = 0;

      int lace;
      do {
         int read = this.lacesRead;
         PageHeader header = (PageHeader)this.pageHeader;
         if(startSegment + read >= header.segmentCount) {
            return size;
         }

         int[] segmentTable = header.segmentTable;
         this.lacesRead = read + 1;
         lace = segmentTable[read + startSegment];
         size += lace;
      } while(lace == 255);

      return size;
   }

   public boolean readPacket(PacketSource input) throws EOFException, MediaParseException {
      PacketBuffer buffer = (PacketBuffer)this.packetBuffer;
      // Data from the previous packet is valid only until the next call, which resets the buffer
      // first.
      if(this.populated) {
         this.populated = false;
         buffer.reset();
      }

      while(!this.populated) {
         PageHeader header = (PageHeader)this.pageHeader;
         if(this.currentSegmentIndex < 0) {
            // Returns false when no further page header can be read.
            if(!header.populate(input, true)) {
               return false;
            }

            int bytesToSkip = header.headerSize;
            int segmentIndex;
            // A continued packet at the start of the stream is skipped.
            if((header.headerType & 1) == 1 && buffer.limit == 0) {
               // The skipped bytes belong to a packet whose start was never seen, and segment
               // reading resumes after its laces.
               bytesToSkip += this.readSegmentLength(0);
               segmentIndex = this.lacesRead;
            } else {
               segmentIndex = 0;
            }

            input.skipFully(bytesToSkip);
            this.currentSegmentIndex = segmentIndex;
         }

         int size = this.readSegmentLength(this.currentSegmentIndex);
         int nextSegment = this.currentSegmentIndex + this.lacesRead;
         if(size > 0) {
            byte[] data = buffer.data;
            // The buffer grows to exactly the needed size, so a limit of 65000 plus 100 gives
            // 65100.
            if(data.length < buffer.limit + size) {
               buffer.data = Arrays.copyOf(data, buffer.limit + size);
            }

            input.readFully(buffer.data, buffer.limit, size, false);
            buffer.setLimit(buffer.limit + size);
            boolean complete;
            // The last lace read decides completion: a value below 255 ends the packet, while 255
            // means it continues on the next page.
            if(header.segmentTable[nextSegment - 1] != 255) {
               complete = true;
            } else {
               complete = false;
            }

            this.populated = complete;
         }

         // Consuming the last segment unloads the page, so the loop reads the next header.
         if(nextSegment == header.segmentCount) {
            nextSegment = -1;
         }

         this.currentSegmentIndex = nextSegment;
      }

      return true;
   }

   public boolean readPacketFromStream(StreamPacketSource input) throws IOException {
      StreamPacketBuffer buffer = (StreamPacketBuffer)this.packetBuffer;
      if(this.populated) {
         this.populated = false;
         buffer.reset(0);
      }

      while(!this.populated) {
         int segmentIndex = this.currentSegmentIndex;
         PageHeader header = (PageHeader)this.pageHeader;
         if(segmentIndex < 0) {
            // Unlike readPacket, this first seeks to the next page, and running out of input while
            // skipping or reading returns false instead of throwing EOFException.
            if(!header.skipToNextPage(input, -1L) || !header.populateFromStream(input, true)) {
               return false;
            }

            int bytesToSkip = header.headerSize;
            if((header.headerType & 1) == 1 && buffer.limit == 0) {
               bytesToSkip += this.readSegmentSizeAt(0);
               segmentIndex = this.lacesRead;
            } else {
               segmentIndex = 0;
            }

            try {
               input.skipFully(bytesToSkip);
            } catch (EOFException e) {
               return false;
            }

            this.currentSegmentIndex = segmentIndex;
         }

         int size = this.readSegmentSizeAt(segmentIndex);
         int nextSegment = this.currentSegmentIndex + this.lacesRead;
         if(size > 0) {
            int required = buffer.limit + size;
            byte[] data = buffer.data;
            if(required > data.length) {
               buffer.data = Arrays.copyOf(data, required);
            }

            try {
               input.readFully(buffer.data, buffer.limit, size, false);
            } catch (EOFException e) {
               return false;
            }

            buffer.setLimit(buffer.limit + size);
            if(header.segmentTable[nextSegment - 1] != 255) {
               this.populated = true;
            } else {
               this.populated = false;
            }
         }

         if(nextSegment == header.segmentCount) {
            nextSegment = -1;
         }

         this.currentSegmentIndex = nextSegment;
      }

      return true;
   }

   /**
    * Same lacing sum as readSegmentLength, used by readPacketFromStream.
    */
   public int readSegmentSizeAt(int startSegment) {
      int size = 0;
      this.lacesRead = 0;

      int lace;
      do {
         int read = this.lacesRead;
         int segment = startSegment + read;
         PageHeader header = (PageHeader)this.pageHeader;
         if(segment >= header.segmentCount) {
            return size;
         }

         this.lacesRead = read + 1;
         lace = header.segmentTable[segment];
         size += lace;
      } while(lace == 255);

      return size;
   }
}
