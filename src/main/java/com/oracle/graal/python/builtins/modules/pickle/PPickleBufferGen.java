/*
 * Exports PythonBufferAcquireLibrary for PPickleBuffer receivers and registers the export when
 * this class is initialized. The export builds one of two library variants. Cached is a node-local
 * variant that creates its three helper children on the first acquire. Uncached fetches the
 * uncached helpers on every call, behind a TruffleBoundary. Both variants accept only
 * PPickleBuffer instances and forward hasBuffer and acquire to the PPickleBuffer methods of the
 * same name, passing acquire the helper library and raise nodes.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PPickleBuffer.class)
final class PPickleBufferGen {

    /**
     * Resolved once at class initialization. DynamicDispatchLibrary serves only the assertions;
     * the other two supply dispatched children and uncached instances.
     */
    private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY_ = LibraryFactory.resolve(DynamicDispatchLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    private PPickleBufferGen() {
    }

    @GeneratedBy(PPickleBuffer.class)
    private static final class PythonBufferAcquireLibraryExports extends LibraryExport<PythonBufferAcquireLibrary> {

        private PythonBufferAcquireLibraryExports() {
            super(PythonBufferAcquireLibrary.class, PPickleBuffer.class, false, false, 0);
        }

        @Override
        protected PythonBufferAcquireLibrary createUncached(final Object receiver) {
            // A new Uncached is built for each request. The receiver is not kept, so one instance
            // works for any PPickleBuffer.
            assert receiver instanceof PPickleBuffer;
            PythonBufferAcquireLibrary uncached = new Uncached();
            return uncached;
        }

        @Override
        protected PythonBufferAcquireLibrary createCached(final Object receiver) {
            assert receiver instanceof PPickleBuffer;
            return new Cached();
        }

        @GeneratedBy(PPickleBuffer.class)
        private static final class Cached extends PythonBufferAcquireLibrary {

            /**
             * Bit 0 records that bufferLib, acquireLib and raise have all been created and stored.
             */
            @CompilerDirectives.CompilationFinal private int state_;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            @Node.Child private PythonBufferAcquireLibrary acquireLib;
            @Node.Child private PRaiseNode raise;

            protected Cached() {
            }

            @Override
            public boolean accepts(final Object receiver) {
                // The export is chosen by the receiver's Java class, so a PPickleBuffer that also
                // reported a dynamic dispatch target would conflict with it.
                assert !(receiver instanceof PPickleBuffer) || PPickleBufferGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return (receiver instanceof PPickleBuffer);
            }

            @Override
            public boolean hasBuffer(final Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library is a node and must be adopted into a tree before it is used.
                assert PythonBufferAcquireLibraryExports.assertAdopted(this);
                return ((PPickleBuffer) receiverValue).hasBuffer();
            }

            @Override
            public Object acquire(final Object receiverValue, final int flags) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAcquireLibraryExports.assertAdopted(this);
                PPickleBuffer receiverAsBuffer_ = (PPickleBuffer) receiverValue;
                int state_ = this.state_;
                // The fast path needs the active bit and all three children non-null. Otherwise
                // the code deoptimizes and runs executeAndSpecialize.
                if (state_ != 0 /* is-active acquire(PPickleBuffer, int, PythonBufferAccessLibrary, PythonBufferAcquireLibrary, PRaiseNode) */) {
                    PythonBufferAccessLibrary bufferLibShared = this.bufferLib;
                    if ((bufferLibShared != null)) {
                        PythonBufferAcquireLibrary acquireLibShared = this.acquireLib;
                        if ((acquireLibShared != null)) {
                            PRaiseNode raiseShared = this.raise;
                            if ((raiseShared != null)) {
                                return receiverAsBuffer_.acquire(flags, bufferLibShared, acquireLibShared, raiseShared);
                            }
                        }
                    }
                }
                // Compiled code is invalidated before the children are created and the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(receiverAsBuffer_, flags);
            }

            private Object executeAndSpecialize(final PPickleBuffer receiverAsBuffer_, final int flags) {
                int state_ = this.state_;
                PythonBufferAccessLibrary bufferLibThreadLocal0;
                PythonBufferAcquireLibrary acquireLibThreadLocal0;
                PRaiseNode raiseThreadLocal0;

                // createDispatched(3) builds a library that caches up to three receiver kinds
                // before falling back to an uncached dispatch.
                bufferLibThreadLocal0 = ((PythonBufferAccessLibrary) insert(((PPickleBufferGen.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3)))));
                Objects.requireNonNull(bufferLibThreadLocal0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each child is fenced before its field is written, so a concurrent fast-path
                // reader sees only fully built children.
                VarHandle.storeStoreFence();
                bufferLib = bufferLibThreadLocal0;
                acquireLibThreadLocal0 = ((PythonBufferAcquireLibrary) insert(((PPickleBufferGen.PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3)))));
                Objects.requireNonNull(acquireLibThreadLocal0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                acquireLib = acquireLibThreadLocal0;
                raiseThreadLocal0 = ((PRaiseNode) insert(((PRaiseNode.create()))));
                Objects.requireNonNull(raiseThreadLocal0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                raise = raiseThreadLocal0;
                // The active bit is set only after all three fields are written. The local
                // children are then used directly for this first call.
                state_ = state_ /* NOP */ | 0b1 /* add-active acquire(PPickleBuffer, int, PythonBufferAccessLibrary, PythonBufferAcquireLibrary, PRaiseNode) */;
                this.state_ = state_;
                return receiverAsBuffer_.acquire(flags, bufferLibThreadLocal0, acquireLibThreadLocal0, raiseThreadLocal0);
            }

        }

        @GeneratedBy(PPickleBuffer.class)
        @DenyReplace
        private static final class Uncached extends PythonBufferAcquireLibrary implements UnadoptableNode {

            protected Uncached() {
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(final Object receiver) {
                assert !(receiver instanceof PPickleBuffer) || PPickleBufferGen.DYNAMIC_DISPATCH_LIBRARY_.getUncached().dispatch(receiver) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
                return (receiver instanceof PPickleBuffer);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean hasBuffer(final Object receiverValue) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                return ((PPickleBuffer) receiverValue).hasBuffer();
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object acquire(final Object receiverValue, final int flags) {
                assert accepts(receiverValue) : "Invalid library usage. Library does not accept given receiver.";
                PPickleBuffer receiverAsBuffer_ = (PPickleBuffer) receiverValue;
                // Uncached helper libraries and the uncached raise node are fetched on each call,
                // not stored.
                return receiverAsBuffer_.acquire(flags, PPickleBufferGen.PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(), PPickleBufferGen.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), PRaiseNode.getUncached());
            }

        }
    }

    static {
        // Registration runs in class initialization, so the export is only known to LibraryFactory
        // once this class has been loaded.
        LibraryExport.register(PPickleBuffer.class, new PythonBufferAcquireLibraryExports());
    }

}
