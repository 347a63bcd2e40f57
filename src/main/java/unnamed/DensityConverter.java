/*
 * Converts between pixels and dp for ints, rectangles and sizes. Holder.converter is a shared
 * implementation in which each method passes itself to the matching DensityDefaults helper. The
 * interface constant Companion points to Holder.instance, whose getConverter returns that
 * implementation.
 */
package unnamed;

public interface DensityConverter {
	
	int toDpInt(int pixels);
	
	DensityRect toDpRect(DensityRect rect);
	
	int toPxInt(int dp);
	
	DensitySize toPxSize(DensitySize size);
	
	final class Holder{
		
		public final DensityConverter getConverter(){
			return converter;
		}
		
		// Default implementation delegating to DensityDefaults.
		public static final DensityConverter converter = new DensityConverter() {
			@Override
			public int toDpInt(int value) {
				return DensityDefaults.toDpInt(this, value);
			}
			@Override
			public DensityRect toDpRect(DensityRect rect) {
				return DensityDefaults.toDpRect(this, rect);
			}
			@Override
			public DensitySize toPxSize(DensitySize size) {
				return DensityDefaults.toPxSize(this, size);
			}
			@Override
			public int toPxInt(int value) {
				return DensityDefaults.toPxInt(this, value);
			}
		};

		public static final Holder instance = new Holder();
	}
	
	Holder Companion = Holder.instance;
}
