/*
 * Exposes Python-level exceptions wrapped in PException to the Truffle interop protocol by
 * registering an InteropLibrary export for the PException class. Five messages are answered here
 * by calling PException methods. The remaining messages go to the wrapped pythonException object,
 * either through a library created for it or through an uncached lookup. A Cached variant stores
 * per-site helper nodes and tracks in state_0_ which of them are ready, while an Uncached variant
 * looks up every helper at each call.
 */
package com.oracle.graal.python.runtime.exception;

import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.interop.ExceptionType;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.Library;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.source.SourceSection;
import com.oracle.truffle.api.utilities.FinalBitSet;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds only static members and nested types; the private constructor keeps it from being
 * instantiated.
 */
@GeneratedBy(PException.class)
@SuppressWarnings("all")
final class PExceptionGen {

    private PExceptionGen() {
    }

    /**
     * Resolved once and shared by both variants, both to create libraries for the delegate object
     * and to get uncached helpers.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Used only inside assertions, to confirm that a PException receiver declares no dynamic
     * dispatch target, which this export does not expect.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);

    static {
        // Runs when this class is initialized, so the export is only visible to library lookups
        // after that point.
        LibraryExport.register(PException.class, new InteropLibraryExports());
    }

    @GeneratedBy(PException.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        /**
         * Names the messages this export implements itself; any InteropLibrary message outside
         * this set is forwarded to the object returned by readDelegateExport.
         */
        static final FinalBitSet ENABLED_MESSAGES = createMessageBitSet(INTEROP_LIBRARY_, "isException", "getExceptionType", "throwException", "hasSourceLocation", "getSourceLocation");

        private InteropLibraryExports() {
            super(InteropLibrary.class, PException.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PException;
            InteropLibrary uncached = createDelegate(INTEROP_LIBRARY_, new Uncached());
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PException;
            // The Cached instance is bound to this receiver because its constructor builds a
            // library specialized to that receiver's pythonException.
            return createDelegate(INTEROP_LIBRARY_, new Cached(receiver));
        }

        @GeneratedBy(PException.class)
        private static final class Cached extends InteropLibrary implements LibraryExport.DelegateExport {


            /**
             * Set once in the constructor and reused for every forwarded message; accepts rejects
             * receivers whose pythonException this library cannot handle.
             */
            @Node.Child private InteropLibrary receiverPythonExceptionInteropLibrary_;
            /**
             * Bit 0 marks the getExceptionType cache as ready, bit 1 the throwException cache, and
             * bit 2 is the storage of the inlined branch profile used by getSourceLocation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private InteropLibrary getExceptionTypeNode__getExceptionType_lib_;
            @Node.Child private GilNode throwExceptionNode__throwException_gil_;

            protected Cached(Object receiver) {
                PException castReceiver = (PException) receiver;
                this.receiverPythonExceptionInteropLibrary_ = INTEROP_LIBRARY_.create(castReceiver.pythonException);
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver_) {
                return ((PException) receiver_).pythonException;
            }

            @Override
            public Library getDelegateExportLibrary(Object delegate) {
                return receiverPythonExceptionInteropLibrary_;
            }

            @Override
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PException) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                if (!(receiver instanceof PException)) {
                    return false;
                }
                // A receiver of the right class is still refused when its wrapped object needs a
                // different delegate library than the one built for the first receiver.
                if (!this.receiverPythonExceptionInteropLibrary_.accepts(((PException) receiver).pythonException)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean isException(Object receiver) {
                assert receiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PException) receiver).isException();
            }

            @Override
            public ExceptionType getExceptionType(Object exception_) throws UnsupportedMessageException {
                assert exception_ instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception = (PException) exception_;
                int state_0 = state_0_;
                // The null check backs up the state bit, so the path only uses the cached library
                // once the field holds a node; otherwise control falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active getExceptionType(PException, InteropLibrary) */) {
                    InteropLibrary lib = this.getExceptionTypeNode__getExceptionType_lib_;
                    if (lib != null) {
                    return exception.getExceptionType(lib);
                    }
                }
                {
                    // Leaves compiled code and invalidates it, because specializing writes node
                    // fields that compiled code treats as constant.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return getExceptionTypeNode_AndSpecialize(exception);
                }
            }

            private ExceptionType getExceptionTypeNode_AndSpecialize(PException exception) throws UnsupportedMessageException {
                int state_0 = state_0_;
                // A dispatched library with limit 1 is adopted as a child, so it can later serve
                // PException objects other than the one this node was created for.
                InteropLibrary lib = this.insert((INTEROP_LIBRARY_.createDispatched(1)));
                Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the inserted node's setup before its publication in the field, and the
                // state bit is set only after that, matching the reader's bit-then-null checks.
                VarHandle.storeStoreFence();
                this.getExceptionTypeNode__getExceptionType_lib_ = lib;
                state_0 = state_0 | 0b1 /* add-active getExceptionType(PException, InteropLibrary) */;
                state_0_ = state_0;
                return exception.getExceptionType(lib);
            }

            @Override
            public RuntimeException throwException(Object exception_) throws UnsupportedMessageException {
                assert exception_ instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception = (PException) exception_;
                int state_0 = state_0_;
                // Same two-step check as getExceptionType, using bit 1 and the stored GilNode.
                if ((state_0 & 0b10) != 0 /* is-active throwException(PException, GilNode) */) {
                    GilNode gil = this.throwExceptionNode__throwException_gil_;
                    if (gil != null) {
                    return exception.throwException(gil);
                    }
                }
                {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return throwExceptionNode_AndSpecialize(exception);
                }
            }

            private RuntimeException throwExceptionNode_AndSpecialize(PException exception) {
                int state_0 = state_0_;
                // The GilNode is made once per cached library and kept as a child for later
                // throwException calls.
                GilNode gil = this.insert((GilNode.create()));
                Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.throwExceptionNode__throwException_gil_ = gil;
                state_0 = state_0 | 0b10 /* add-active throwException(PException, GilNode) */;
                state_0_ = state_0;
                return exception.throwException(gil);
            }

            @Override
            public boolean hasSourceLocation(Object receiver) {
                assert receiver instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                return ((PException) receiver).hasSourceLocation();
            }

            @Override
            public SourceSection getSourceLocation(Object exception_) throws UnsupportedMessageException {
                assert exception_ instanceof PException : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PException exception = (PException) exception_;
                // The library node itself is the inlining target, so the inlined profile keeps its
                // state in this node's state_0_ field.
                Node inliningTarget = this;
                InlinedBranchProfile unsupported = INLINED_GET_EXCEPTION_SOURCE_LOCATION_NODE__GET_EXCEPTION_SOURCE_LOCATION_UNSUPPORTED_PROFILE_;
                return exception.getExceptionSourceLocation(inliningTarget, unsupported);
            }

            /**
             * Gives atomic access to state_0_ so inlined profiles can keep their bits in the same
             * int as the specialization flags.
             */
            private static final InlineSupport.StateField STATE_0_GetExceptionSourceLocationNode__UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * subUpdater(2, 1) assigns the profile a single bit starting at bit 2, after the two
             * cache flags in bits 0 and 1.
             */
            private static final InlinedBranchProfile INLINED_GET_EXCEPTION_SOURCE_LOCATION_NODE__GET_EXCEPTION_SOURCE_LOCATION_UNSUPPORTED_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, STATE_0_GetExceptionSourceLocationNode__UPDATER.subUpdater(2, 1)));
        }

        @GeneratedBy(PException.class)
        @DenyReplace
        private static final class Uncached extends InteropLibrary implements LibraryExport.DelegateExport, UnadoptableNode {

            protected Uncached() {
            }

            @Override
            public FinalBitSet getDelegateExportMessages() {
                return ENABLED_MESSAGES;
            }

            @Override
            public Object readDelegateExport(Object receiver_) {
                return ((PException) receiver_).pythonException;
            }

            @Override
            public Library getDelegateExportLibrary(Object delegate_) {
                // Looks up an uncached library for each delegate, because no per-receiver state is
                // kept here.
                return INTEROP_LIBRARY_.getUncached(delegate_);
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object receiver) {
                assert !(receiver instanceof PException) || DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                // Checks only the receiver class, unlike Cached, which also requires its stored
                // delegate library to accept the wrapped object.
                return receiver instanceof PException;
            }

            @Override
            @TruffleBoundary
            public boolean isException(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PException) receiver).isException();
            }

            @Override
            @TruffleBoundary
            public ExceptionType getExceptionType(Object exception_) throws UnsupportedMessageException {
                assert accepts(exception_) : "Invalid library usage. Library does not accept given receiver.";
                PException exception = (PException) exception_;
                // Passes the uncached interop library where the cached path passes its dispatched
                // child library.
                return exception.getExceptionType(INTEROP_LIBRARY_.getUncached());
            }

            @Override
            @TruffleBoundary
            public RuntimeException throwException(Object exception_) {
                assert accepts(exception_) : "Invalid library usage. Library does not accept given receiver.";
                PException exception = (PException) exception_;
                // Takes the shared uncached GilNode, since this variant cannot hold child nodes.
                return exception.throwException(GilNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean hasSourceLocation(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return ((PException) receiver).hasSourceLocation();
            }

            @Override
            @TruffleBoundary
            public SourceSection getSourceLocation(Object exception_) throws UnsupportedMessageException {
                assert accepts(exception_) : "Invalid library usage. Library does not accept given receiver.";
                PException exception = (PException) exception_;
                // Passes itself as the inlining target together with the uncached profile, which
                // keeps no state.
                return exception.getExceptionSourceLocation(this, InlinedBranchProfile.getUncached());
            }
        }
    }
}
