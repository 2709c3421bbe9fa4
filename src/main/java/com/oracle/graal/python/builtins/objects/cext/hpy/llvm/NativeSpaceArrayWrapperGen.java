/*
 * Makes NativeSpaceArrayWrapper usable as an interop array with readable elements by registering
 * an InteropLibrary export for it when this class is initialized. The export hands out one of two
 * shared library objects, Cached or Uncached. Each answers the four array messages by casting the
 * receiver and calling the wrapper's own method of the same name. Uncached does the same work but
 * puts each call behind a Truffle boundary. Neither holds per-receiver state, which lets one
 * instance of each serve every receiver.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(NativeSpaceArrayWrapper.class)
final class NativeSpaceArrayWrapperGen {

    /**
     * Used only by the accepts assertions, to check that a wrapper does not also name a dynamic
     * dispatch target, since this export is picked by the receiver's class alone.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    @GeneratedBy(NativeSpaceArrayWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Both singletons are built when InteropLibraryExports is first initialized, which happens
         * when the static block below creates the export.
         */
        private static final Uncached UNCACHED = new Uncached();
        private static final Cached CACHE = new Cached();

        private InteropLibraryExports() {
            super(InteropLibrary.class, NativeSpaceArrayWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The assertions in createUncached and createCached only check the receiver's class;
            // with assertions off, any receiver gets the shared instance.
            assert receiver instanceof NativeSpaceArrayWrapper;
            InteropLibrary uncached = UNCACHED;
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof NativeSpaceArrayWrapper;
            // Returning the shared CACHE instead of a new node per call site works because Cached
            // keeps no fields and is an UnadoptableNode, so it is never inserted into a caller's
            // node tree.
            return CACHE;
        }

        @GeneratedBy(NativeSpaceArrayWrapper.class)
        private static final class Cached extends InteropLibrary implements UnadoptableNode {

            protected Cached() {
            }

            @Override
            public boolean accepts(Object receiver) {
                // The result is a plain class check; the assertion fails for a
                // NativeSpaceArrayWrapper whose dynamic dispatch returns a non-null class, because
                // that receiver would have to be handled by another export.
                assert !(receiver instanceof NativeSpaceArrayWrapper)
                                || NativeSpaceArrayWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof NativeSpaceArrayWrapper;
            }

            @Override
            public boolean hasArrayElements(Object receiver) {
                // Each message first asserts the receiver was accepted, then casts and delegates;
                // UnsupportedMessageException or InvalidArrayIndexException thrown by the
                // wrapper's method reaches the caller unchanged.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeSpaceArrayWrapper) receiver).hasArrayElements();
            }

            @Override
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeSpaceArrayWrapper) receiver).getArraySize();
            }

            @Override
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeSpaceArrayWrapper) receiver).isArrayElementReadable(index);
            }

            @Override
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeSpaceArrayWrapper) receiver).readArrayElement(index);
            }

        }

        @GeneratedBy(NativeSpaceArrayWrapper.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof NativeSpaceArrayWrapper)
                                || NativeSpaceArrayWrapperGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return receiver instanceof NativeSpaceArrayWrapper;
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeSpaceArrayWrapper) receiver).hasArrayElements();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeSpaceArrayWrapper) receiver).getArraySize();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean isArrayElementReadable(Object receiver, long index) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeSpaceArrayWrapper) receiver).isArrayElementReadable(index);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object readArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((NativeSpaceArrayWrapper) receiver).readArrayElement(index);
            }

        }

    }

    /**
     * Never instantiated; the class exists for its nested types and its static block.
     */
    private NativeSpaceArrayWrapperGen() {
    }

    static {
        // Registration runs once, when this class is initialized; before that, InteropLibrary
        // finds no export for NativeSpaceArrayWrapper.
        LibraryExport.register(NativeSpaceArrayWrapper.class, new InteropLibraryExports());
    }

}
