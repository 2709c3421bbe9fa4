/*
 * Exposes IntArrayWrapper objects to Truffle interop as arrays; size, readability, modifiability,
 * insertability, reads and writes all forward to methods on the wrapper. Readable and modifiable
 * are both answered by the wrapper's index check. Only writeArrayElement needs extra state, an
 * InteropLibrary passed into the wrapper's write. The uncached export passes an uncached library.
 * The cached export creates a dispatched library on the first write, inserts it as a child, sets
 * bit 0 of its state, and reuses that library on later writes. Reads stay behind a TruffleBoundary
 * in both exports.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(HPyArrayWrappers.IntArrayWrapper.class)
final class IntArrayWrapperGen {

  static {
    // Loading this class registers the export for IntArrayWrapper.
    LibraryExport.register(HPyArrayWrappers.IntArrayWrapper.class, new com.oracle.graal.python.builtins.objects.cext.hpy.llvm.IntArrayWrapperGen.InteropLibraryExports());
  }

  private IntArrayWrapperGen() {
  }

  /**
   * Checked only in the accepts assertions, which require that a wrapper does not declare dynamic
   * dispatch.
   */
  private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

  /**
   * Supplies the library handed to the wrapper's write: uncached in Uncached, and dispatched with
   * a limit of one in Cached.
   */
  private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

  @GeneratedBy(HPyArrayWrappers.IntArrayWrapper.class)
  /**
   * Export registration for library {@link InteropLibrary}.
   */
  private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

    private InteropLibraryExports() {
      super(InteropLibrary.class, HPyArrayWrappers.IntArrayWrapper.class, false, false, 0);
    }

    @Override
    protected com.oracle.truffle.api.interop.InteropLibrary createUncached(Object receiver) {
      assert receiver instanceof HPyArrayWrappers.IntArrayWrapper;
      // Each request builds a new Uncached; it keeps no fields, so the instances are
      // interchangeable.
      com.oracle.truffle.api.interop.InteropLibrary uncached = new Uncached();
      return uncached;
    }

    @Override
    protected com.oracle.truffle.api.interop.InteropLibrary createCached(Object receiver) {
      assert receiver instanceof HPyArrayWrappers.IntArrayWrapper;
      return new Cached();
    }

    /**
     * Slow-path library: each message runs behind a TruffleBoundary, and the node cannot be
     * adopted or replaced, so it works without a parent.
     */
    @GeneratedBy(HPyArrayWrappers.IntArrayWrapper.class)
    @DenyReplace
    private static final class Uncached extends InteropLibrary implements UnadoptableNode {

      protected Uncached() {
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public boolean accepts(Object receiver) {
        assert !(receiver instanceof HPyArrayWrappers.IntArrayWrapper) || (IntArrayWrapperGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver)) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
        return receiver instanceof HPyArrayWrappers.IntArrayWrapper;
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public boolean hasArrayElements(Object receiver) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).hasArrayElements();
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public long getArraySize(Object receiver) throws UnsupportedMessageException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).getArraySize();
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public boolean isArrayElementReadable(Object receiver, long index) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        // Readable and modifiable share the same index check, so any index valid for reading can
        // also be overwritten.
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).isValidIndex(index);
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public boolean isArrayElementModifiable(Object receiver, long index) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).isValidIndex(index);
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public boolean isArrayElementInsertable(Object receiver, long index) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        // Insertability has its own rule on the wrapper, separate from the index check used for
        // read and modify.
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).isArrayElementInsertable(index);
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).readArrayElement(index);
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public void writeArrayElement(Object receiver, long index, Object value) throws UnsupportedTypeException, InvalidArrayIndexException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        HPyArrayWrappers.IntArrayWrapper wrapper = (HPyArrayWrappers.IntArrayWrapper) receiver;
        // Every uncached write passes a fresh uncached InteropLibrary lookup to the wrapper's
        // write.
        wrapper.writeArrayElement(index, value, INTEROP_LIBRARY.getUncached());
      }
    }

    @GeneratedBy(HPyArrayWrappers.IntArrayWrapper.class)
    private static final class Cached extends InteropLibrary {

      /**
       * Null until the first write; after that it holds a dispatched InteropLibrary adopted as a
       * child and reused by every later write.
       */
      @Node.Child
      private InteropLibrary lib;
      /**
       * Bit 0 records that lib has been set; being compilation-final, compiled code folds the
       * check, and the bit is only changed after compiled code is invalidated.
       */
      @CompilerDirectives.CompilationFinal
      private int state;

      protected Cached() {
      }

      @Override
      public boolean accepts(Object receiver) {
        assert !(receiver instanceof HPyArrayWrappers.IntArrayWrapper) || (IntArrayWrapperGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver)) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
        return receiver instanceof HPyArrayWrappers.IntArrayWrapper;
      }

      @Override
      public boolean hasArrayElements(Object receiver) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        // Asserts this cached library is attached to a parent node, as a cached library must be
        // adopted before it is used.
        assert assertAdopted();
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).hasArrayElements();
      }

      @Override
      public long getArraySize(Object receiver) throws UnsupportedMessageException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).getArraySize();
      }

      @Override
      public boolean isArrayElementReadable(Object receiver, long index) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).isValidIndex(index);
      }

      @Override
      public boolean isArrayElementModifiable(Object receiver, long index) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).isValidIndex(index);
      }

      @Override
      public boolean isArrayElementInsertable(Object receiver, long index) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).isArrayElementInsertable(index);
      }

      /**
       * Reads stay behind a TruffleBoundary even in the cached library, so compiled code calls out
       * to the wrapper's read rather than inlining it.
       */
      @CompilerDirectives.TruffleBoundary
      @Override
      public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        return ((HPyArrayWrappers.IntArrayWrapper) receiver).readArrayElement(index);
      }

      @Override
      public void writeArrayElement(Object receiver, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        HPyArrayWrappers.IntArrayWrapper wrapper_ = (HPyArrayWrappers.IntArrayWrapper) receiver;
        int state = this.state;
        // The fast path needs both the state bit and a non-null lib; on a fresh node state is 0,
        // so the first write always falls through to specialization.
        if (state != 0) {
          InteropLibrary lib = this.lib;
          if (lib != null) {
            wrapper_.writeArrayElement(index, value, lib);
            return;
          }
        }
        // Leaves compiled code and invalidates it before the state changes, so code compiled for
        // the unspecialized state is discarded.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        executeAndSpecialize(wrapper_, index, value);
      }

      private void executeAndSpecialize(HPyArrayWrappers.IntArrayWrapper wrapper, long index, Object value) throws UnsupportedTypeException, InvalidArrayIndexException {
        int state = this.state;
        // A dispatched library with limit 1 caches specializations for at most one kind of
        // receiver and falls back to uncached dispatch beyond that.
        InteropLibrary lib = INTEROP_LIBRARY.createDispatched(1);
        // Inserting adopts the new library as a child of this node, so it has a parent before it
        // is used.
        lib = this.insert(lib);
        Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // Orders the construction and adoption of lib before it is published in the field and
        // state, so a thread that sees the state bit reads a fully set-up library.
        VarHandle.storeStoreFence();
        this.lib = lib;
        // Sets bit 0; for example state 0 becomes 0b1, after which writes take the fast path
        // above.
        this.state = state = state | 0b1;
        // The write that triggered specialization is carried out here with the new library instead
        // of being retried.
        wrapper.writeArrayElement(index, value, lib);
      }

    }
  }
}
