/*
 * Makes PBytes a receiver of two Truffle libraries, InteropLibrary and PythonBufferAcquireLibrary,
 * by registering one LibraryExport for each when the class loads. Each export hands out a Cached
 * variant for use inside a node tree and an Uncached variant for slow-path calls. Both variants
 * inherit their other messages from the sequence and bytes-like exports and override only the ones
 * PBytes defines. The array messages forward unchanged to static PBytes methods. Buffer
 * acquisition calls PBytes.acquire with a PRaiseNode, which the cached variant creates on its
 * first call.
 */
package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.runtime.sequence.PSequenceGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PBytes.class)
final class PBytesGen {

    static {
        // Runs once at class load and passes both exports to LibraryExport.register, keyed by
        // PBytes, so library lookups on a PBytes receiver can reach the overrides below.
        LibraryExport.register(PBytes.class, //
                        new InteropLibraryExports(), //
                        new PythonBufferAcquireLibraryExports()//
        );
    }

    private PBytesGen() {
    }

    /**
     * Interop export that keeps the sequence-level interop behaviour of its superclasses and
     * replaces only the five array mutation and capability messages.
     */
    @GeneratedBy(PBytes.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PBytes.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The cast inside every message relies on this precondition, so only PBytes receivers
            // may ever reach either factory method.
            assert receiver instanceof PBytes;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PBytes;
            return new Cached(receiver);
        }

        /**
         * A cached library acts as a child node, so each message asserts adoption as well as
         * acceptance. It then casts and delegates, so index checks and the choice of exception are
         * left to PBytes.
         */
        @GeneratedBy(PBytes.class)
        private static final class Cached extends PSequenceGen.InteropLibraryExports.Cached {

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public void writeArrayElement(Object receiver, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                // Any UnsupportedMessageException, UnsupportedTypeException or
                // InvalidArrayIndexException thrown by PBytes reaches the interop caller
                // unchanged.
                PBytes.writeArrayElement((PBytes) receiver, index, value);
            }

            @Override
            public void removeArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                PBytes.removeArrayElement((PBytes) receiver, index);
            }

            @Override
            public boolean isArrayElementModifiable(Object receiver, long index) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                return PBytes.isArrayElementModifiable((PBytes) receiver, index);
            }

            @Override
            public boolean isArrayElementInsertable(Object receiver, long index) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                return PBytes.isArrayElementInsertable((PBytes) receiver, index);
            }

            @Override
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert this.assertAdopted();
                return PBytes.isArrayElementRemovable((PBytes) receiver, index);
            }

        }

        @GeneratedBy(PBytes.class)
        @DenyReplace
        private static final class Uncached extends PSequenceGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Overridden only to put the inherited acceptance check behind a boundary; the result
             * is whatever the superclass returns.
             */
            @TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @TruffleBoundary
            @Override
            public void writeArrayElement(Object receiver, long index, Object value) throws UnsupportedMessageException, UnsupportedTypeException, InvalidArrayIndexException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PBytes.writeArrayElement((PBytes) receiver, index, value);
            }

            @TruffleBoundary
            @Override
            public void removeArrayElement(Object receiver, long index) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PBytes.removeArrayElement((PBytes) receiver, index);
            }

            @TruffleBoundary
            @Override
            public boolean isArrayElementModifiable(Object receiver, long index) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return PBytes.isArrayElementModifiable((PBytes) receiver, index);
            }

            @TruffleBoundary
            @Override
            public boolean isArrayElementInsertable(Object receiver, long index) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return PBytes.isArrayElementInsertable((PBytes) receiver, index);
            }

            @TruffleBoundary
            @Override
            public boolean isArrayElementRemovable(Object receiver, long index) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                return PBytes.isArrayElementRemovable((PBytes) receiver, index);
            }

        }
    }

    @GeneratedBy(PBytes.class)
    private static final class PythonBufferAcquireLibraryExports extends LibraryExport<PythonBufferAcquireLibrary> {

        private PythonBufferAcquireLibraryExports() {
            super(PythonBufferAcquireLibrary.class, PBytes.class, false, false, 0);
        }

        @Override
        protected PythonBufferAcquireLibrary createUncached(Object receiver) {
            assert receiver instanceof PBytes;
            PythonBufferAcquireLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected PythonBufferAcquireLibrary createCached(Object receiver) {
            assert receiver instanceof PBytes;
            return new Cached(receiver);
        }

        @GeneratedBy(PBytes.class)
        private static final class Cached extends PBytesLikeGen.PythonBufferAcquireLibraryExports.Cached {

            /**
             * Bit 0 records that raiseNode has been created. The field is compilation-final, so
             * compiled code treats it as a constant and must be invalidated before it changes.
             */
            @CompilerDirectives.CompilationFinal
            private int state;
            /**
             * Adopted child created on the first acquire and reused afterwards for any error
             * PBytes.acquire has to raise.
             */
            @Node.Child
            private PRaiseNode raiseNode;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object acquire(Object receiver, int flags) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert PythonBufferAcquireLibraryExports.assertAdopted(this);
                PBytes bytes = (PBytes) receiver;
                // Fast path: a non-zero state together with a non-null raise node sends the call
                // straight to PBytes. Reading the field into a local keeps the null check and the
                // call on the same value.
                int state = this.state;
                if (state != 0) {
                    PRaiseNode raiseNode = this.raiseNode;
                    if (raiseNode != null) {
                        return bytes.acquire(flags, raiseNode);
                    }
                }
                // Reached on the first call. Compiled code built on the old state has to be
                // dropped before executeAndSpecialize changes state and adds a child.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(bytes, flags);
            }

            private Object executeAndSpecialize(PBytes bytes, int flags) {
                int state = this.state;
                // insert adopts the raise node into this library's tree. A null cached value would
                // look like the uninitialized state, hence the non-null check.
                PRaiseNode raiseNode = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores that built the child before the store that publishes
                // it, so a thread that sees raiseNode set also sees it initialized.
                VarHandle.storeStoreFence();
                this.raiseNode = raiseNode;
                // State is written after raiseNode. Example: a fresh library has state 0, its
                // first acquire sets state to 1, and every later acquire takes the fast path.
                state |= 1;
                this.state = state;
                return bytes.acquire(flags, raiseNode);
            }

        }

        @GeneratedBy(PBytes.class)
        @DenyReplace
        private static final class Uncached extends PBytesLikeGen.PythonBufferAcquireLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @TruffleBoundary
            @Override
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @TruffleBoundary
            @Override
            public Object acquire(Object receiver, int flags) {
                assert this.accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PBytes bytes = (PBytes) receiver;
                // An uncached library has no tree to adopt a child into, so it passes the shared
                // uncached raise node on each call.
                return bytes.acquire(flags, PRaiseNode.getUncached());
            }

        }
    }
}
