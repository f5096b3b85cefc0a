/*
 * Stateless encoder that writes a FilesPayload's files and then its orgId into an EncoderContext,
 * under the keys "files" and "orgId".
 */
package ndrive;

import java.io.IOException;

public final class FilesOrgEncoder implements ValueEncoder {
	public static final FilesOrgEncoder INSTANCE;
	public static final FieldSpec FILES_KEY;
	public static final FieldSpec ORG_ID_KEY;

	static {
		INSTANCE = new FilesOrgEncoder();
		FILES_KEY = FieldSpec.of("files");
		ORG_ID_KEY = FieldSpec.of("orgId");
	}

	@Override
	public final void encode(final Object o, final Object o2) throws IOException {
		final EncoderContext context = (EncoderContext) o2;
		final FileList files = ((FilesPayload) o).files;
		context.add(FilesOrgEncoder.FILES_KEY, files);
		context.add(FilesOrgEncoder.ORG_ID_KEY, ((FilesPayload) o).orgId);
	}
}
