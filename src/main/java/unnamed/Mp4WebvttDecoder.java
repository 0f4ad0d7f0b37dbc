/*
 * Decodes WebVTT cues stored as MP4 boxes. A sample is read as a sequence of top-level boxes, and
 * each vttc box is opened so its children can be read: sttg supplies cue settings and payl the cue
 * text. Each vttc box yields exactly one cue, and other top-level boxes are skipped by size. The
 * single buffer is reset and repositioned on every decode call, so calls on one instance must run
 * one at a time.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Mp4WebvttDecoder implements CueDecoder {

    public final ParsableBuffer buffer;

    public Mp4WebvttDecoder() {
        buffer = new ParsableBuffer();
    }

    @Override
    public final int getStreamType() {
        return 2;
    }

    @Override
    public final void decode(byte[] data, int offset, int length, DecodeOptions format, CueConsumer output) {
        // Setting the limit to offset+length makes reading stop at the end of this sample rather
        // than the end of data.
        buffer.reset(offset + length, data);
        buffer.setPosition(offset);

        List<SubtitleCue> resultingCues = new ArrayList<>();
        while (buffer.bytesLeft() > 0) {
            Helpers.checkCondition(
                    "Incomplete Mp4Webvtt Top Level box header found.", buffer.bytesLeft() >= 8);
            // Box header: a 4-byte size that includes these 8 header bytes, followed by a 4-byte
            // type.
            int boxSize = buffer.readInt();
            int boxType = buffer.readInt();
            if (boxType == 1987343459 /* vttc box type fourCC */) {
                // Parse the vtt box.
                CueBuilder cueBuilder = null;
                CharSequence cueText = null;
                // From here boxSize counts only the child bytes still unread in this vttc box.
                boxSize -= 8;
                while (boxSize > 0) {
                    Helpers.checkCondition(
                            "Incomplete vtt cue box header found.", boxSize >= 8);
                    int cueChildBoxSize = buffer.readInt();
                    int cueChildBoxType = buffer.readInt();
                    boxSize -= 8;
                    // A child's size includes its own 8-byte header, so a 20-byte payl child
                    // leaves 12 payload bytes, decoded as UTF-8 from the buffer's current
                    // position.
                    int payloadSize = cueChildBoxSize - 8;
                    String boxPayload = new String(buffer.data, buffer.position, payloadSize, StandardCharsets.UTF_8);
                    // Every child's payload is consumed whatever its type, so unknown children are
                    // passed over as well.
                    buffer.skipBytes(payloadSize);
                    boxSize -= payloadSize;
                    if (cueChildBoxType == 1937011815 /* sttg box type fourCC */) {
                        CueParser.CueInfoBuilder settingsBuilder = new CueParser.CueInfoBuilder();
                        CueParser.parseCueSettings(boxPayload, settingsBuilder);
                        cueBuilder = settingsBuilder.toCueBuilder();
                    } else if (cueChildBoxType
                            == 1885436268 /* payl box type fourCC */) {
                        cueText = CueParser.parseCueText(null, boxPayload.trim(), Collections.emptyList());
                    }
                }

                // A vttc box without a payl child still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }

                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cueBuilder.bitmap = null;
                    resultingCues.add(cueBuilder.build());
                } else {
                    // When there is no sttg child, a default CueInfoBuilder supplies the cue
                    // layout around the text.
                    CueParser.CueInfoBuilder infoBuilder = new CueParser.CueInfoBuilder();
                    infoBuilder.text = cueText;
                    resultingCues.add(infoBuilder.toCueBuilder().build());
                }
            } else {
                // For any other top-level box, only the body is skipped: its size minus the 8
                // header bytes already read.
                boxSize -= 8;
                buffer.skipBytes(boxSize);
            }
        }
        // Both timestamps are left unset in place of real start and duration values; the cues
        // belong to the surrounding sample.
        output.accept(new TimedCues(TimeUtil.UNSET, TimeUtil.UNSET, resultingCues));
    }
}
