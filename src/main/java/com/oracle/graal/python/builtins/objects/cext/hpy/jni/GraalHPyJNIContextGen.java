/*
 * Registers, when the class initializes, an InteropLibrary export for GraalHPyJNIContext that
 * supplies cached and uncached library instances. Both extend the HPy native context's exports and
 * override isPointer and asPointer to forward to the context's own methods, so other messages keep
 * their inherited behavior.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.jni;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNativeContextGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;

/**
 * Exports for HPy JNI context.
 */
@GeneratedBy(GraalHPyJNIContext.class)
final class GraalHPyJNIContextGen {

    private GraalHPyJNIContextGen() {
    }

    static {
        // Registration happens in the static initializer, which ties this export to
        // GraalHPyJNIContext receivers once the class is loaded.
        LibraryExport.register(GraalHPyJNIContext.class, new GraalHPyJNIContextGen.InteropLibraryExports());
    }

    @GeneratedBy(GraalHPyJNIContext.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, GraalHPyJNIContext.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiverValue) {
            // The assertion only runs when assertions are enabled; createCached checks the
            // receiver in the same way.
            assert receiverValue instanceof GraalHPyJNIContext;
            InteropLibrary uncached = new InteropLibraryExports.Uncached(receiverValue);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiverValue) {
            assert receiverValue instanceof GraalHPyJNIContext;
            return new InteropLibraryExports.Cached(receiverValue);
        }

        /**
         * The cached variant adds no state of its own and overrides only the two pointer messages.
         */
        @GeneratedBy(GraalHPyJNIContext.class)
        private static final class Cached extends GraalHPyNativeContextGen.InteropLibraryExports.Cached {

            protected Cached(Object receiverValue) {
                super(receiverValue);
            }

            @Override
            public boolean isPointer(Object this_) {
                // With assertions disabled, a receiver of the wrong type would fail at the cast
                // instead.
                assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyJNIContext) this_).isPointer();
            }

            @Override
            public long asPointer(Object this_) throws UnsupportedMessageException {
                assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
                // Any UnsupportedMessageException thrown by the context's asPointer passes
                // straight through to the caller.
                return ((GraalHPyJNIContext) this_).asPointer();
            }

        }

        /**
         * The uncached variant is marked DenyReplace so it is never replaced in a node tree, and
         * each of its methods is a TruffleBoundary so that compiled code calls them rather than
         * inlining them.
         */
        @GeneratedBy(GraalHPyJNIContext.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyNativeContextGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiverValue) {
                super(receiverValue);
            }

            /**
             * accepts is overridden only to put a boundary around the superclass check.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object this_) {
                return super.accepts(this_);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isPointer(Object this_) {
                assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyJNIContext) this_).isPointer();
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long asPointer(Object this_) throws UnsupportedMessageException {
                assert accepts(this_) : "Invalid library usage. Library does not accept given receiver.";
                return ((GraalHPyJNIContext) this_).asPointer();
            }

        }
    }
}
