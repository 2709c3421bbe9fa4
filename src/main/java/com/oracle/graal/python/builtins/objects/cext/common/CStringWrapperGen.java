/*
 * Makes CStringWrapper answer Truffle interop messages by registering an InteropLibrary export
 * whose array, buffer and toNative messages call the wrapper's own methods, passing it
 * TruffleString helper nodes. A static initializer registers a factory that returns either an
 * uncached library or a cached one. The uncached library fetches the shared uncached helper nodes
 * on every call and runs each message behind a TruffleBoundary. The cached library creates helper
 * nodes lazily as adopted children, shares them between messages, and records in a bit mask which
 * messages are already set up, so later calls skip setup. Both extend the CArrayWrapper library
 * classes, which supply acceptance and every message not overridden here.
 */
package com.oracle.graal.python.builtins.objects.cext.common;

import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers.CStringWrapper;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.InvalidArrayIndexException;
import com.oracle.truffle.api.interop.InvalidBufferOffsetException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.CopyToByteArrayNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;

import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;
import java.util.Objects;

@GeneratedBy(CArrayWrappers.CStringWrapper.class)
final class CStringWrapperGen {
    /**
     * Private and empty so the class is never instantiated; it exists only to run the static
     * registration below.
     */
    private CStringWrapperGen() {
    }


   static {
       // Runs once when the class is loaded, binding the CStringWrapper receiver class to these
       // exports so InteropLibrary lookups for such receivers reach the Uncached and Cached
       // classes below.
       LibraryExport.register(CArrayWrappers.CStringWrapper.class, new InteropLibraryExports());
   }

    /**
     * Factory that the library lookup calls to build an InteropLibrary instance for a
     * CStringWrapper receiver, in either the uncached or the cached form.
     */
    @GeneratedBy(CArrayWrappers.CStringWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary>  {

        private InteropLibraryExports() {
            // Binds this export to InteropLibrary and to the CStringWrapper receiver class; the
            // remaining arguments are passed through unchanged.
            super(InteropLibrary.class, CArrayWrappers.CStringWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Checked only when assertions are on; otherwise a foreign receiver is caught later,
            // when a message casts it to CStringWrapper.
            assert receiver instanceof CArrayWrappers.CStringWrapper;
            // A fresh uncached instance is built per request; it holds no per-message state, since
            // every helper node it uses is the shared uncached one.
            Uncached thisLibrary = new Uncached(receiver);
            InteropLibrary current = thisLibrary;
            return current;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof CArrayWrappers.CStringWrapper;
            // A new cached instance starts with state 0 and every child field null, so the first
            // call of each message takes that message's specialize path.
            Cached thisLibrary = new Cached(receiver);
            InteropLibrary current = thisLibrary;
            return current;
        }

        /**
         * Library used where no adopted node tree is available: each message casts the receiver,
         * fetches uncached helper nodes through getUncached, and forwards to the matching
         * CStringWrapper method. DenyReplace stops the node from being replaced in a tree, and
         * each TruffleBoundary keeps partial evaluation from inlining the call.
         */
        @GeneratedBy(CArrayWrappers.CStringWrapper.class)
        @DenyReplace
        private static final class Uncached extends CArrayWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @TruffleBoundary
            public boolean accepts(Object arg0Value) {
                // Acceptance is decided entirely by the CArrayWrapper uncached library.
                return super.accepts(arg0Value);
            }

            @Override
            @TruffleBoundary
            public long getArraySize(Object receiver) {
                // The assert runs before the cast so that, with assertions on, a wrong receiver
                // fails with this message instead of a ClassCastException.
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                long result;
                // The wrapper receives the uncached code point length node; how it turns that into
                // the array size lives in CStringWrapper.
                result = arg0Value_.getArraySize(CodePointLengthNode.getUncached());
                return result;
            }

            @Override
            @TruffleBoundary
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                boolean result;
                // Needs no helper node, so the call is forwarded unchanged.
                result = arg0Value_.hasArrayElements();
                return result;
            }

            @Override
            @TruffleBoundary
            public Object readArrayElement(Object receiver, long arg1Value) throws InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                Object result;
                // Receives both the code point length node and the code point at index node; any
                // InvalidArrayIndexException the wrapper throws propagates to the caller as
                // declared.
                result = arg0Value_.readArrayElement(arg1Value, CodePointLengthNode.getUncached(), CodePointAtIndexNode.getUncached());
                return result;
            }

            @Override
            @TruffleBoundary
            public boolean isArrayElementReadable(Object receiver, long arg1Value) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                boolean result;
                // Same length node as getArraySize, so the readable check and the size come from
                // the same kind of helper node.
                result = arg0Value_.isArrayElementReadable(arg1Value, CodePointLengthNode.getUncached());
                return result;
            }

            @Override
            @TruffleBoundary
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                // The encoding switch and byte array copy nodes are passed in; the native
                // conversion itself and any state it changes belong to the wrapper.
                arg0Value_.toNative(SwitchEncodingNode.getUncached(), CopyToByteArrayNode.getUncached());
            }

            @Override
            @TruffleBoundary
            public boolean hasBufferElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                boolean result;
                // Like hasArrayElements, answered by the wrapper alone without helper nodes.
                result = arg0Value_.hasBufferElements();
                return result;
            }

            @Override
            @TruffleBoundary
            public long getBufferSize(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                long result;
                // The buffer size comes from the wrapper, which is handed the same uncached length
                // node used for getArraySize.
                result = arg0Value_.getBufferSize(CodePointLengthNode.getUncached());
                return result;
            }

            @Override
            @TruffleBoundary
            public byte readBufferByte(Object receiver, long arg1Value) throws InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                byte result;
                // Single-byte reads take no ByteOrder and use the same two code point nodes as
                // readArrayElement; an InvalidBufferOffsetException from the wrapper passes
                // straight through.
                result = arg0Value_.readBufferByte(arg1Value, CodePointLengthNode.getUncached(), CodePointAtIndexNode.getUncached());
                return result;
            }

            @Override
            @TruffleBoundary
            public short readBufferShort(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                short result;
                // Multi-byte reads pass no helper nodes; instead this uncached library itself is
                // handed to the wrapper as the last argument, along with the byte order and
                // offset.
                result = arg0Value_.readBufferShort(arg1Value, arg2Value, this);
                return result;
            }

            @Override
            @TruffleBoundary
            public int readBufferInt(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                int result;
                // Same pattern as readBufferShort: byte order, offset and this library go to the
                // wrapper unchanged.
                result = arg0Value_.readBufferInt(arg1Value, arg2Value, this);
                return result;
            }

            @Override
            @TruffleBoundary
            public long readBufferLong(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                long result;
                // Same pattern as readBufferShort, returning the wrapper's long.
                result = arg0Value_.readBufferLong(arg1Value, arg2Value, this);
                return result;
            }

            @Override
            @TruffleBoundary
            public float readBufferFloat(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                float result;
                // Same pattern as readBufferShort, returning the wrapper's float.
                result = arg0Value_.readBufferFloat(arg1Value, arg2Value, this);
                return result;
            }

            @Override
            @TruffleBoundary
            public double readBufferDouble(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                double result;
                // Same pattern as readBufferShort, returning the wrapper's double.
                result = arg0Value_.readBufferDouble(arg1Value, arg2Value, this);
                return result;
            }
        }

        /**
         * Library adopted into a node tree, caching helper nodes per instance. The state bits are
         * 0b1 getArraySize, 0b10 readArrayElement, 0b100 isArrayElementReadable, 0b1000 toNative,
         * 0b10000 getBufferSize and 0b100000 readBufferByte; bits are only ever set, never
         * cleared. Messages with no helper nodes use no bit.
         */
        @GeneratedBy(CArrayWrappers.CStringWrapper.class)
        private static final class Cached extends CArrayWrapperGen.InteropLibraryExports.Cached {

            /**
             * Shared by getArraySize, readArrayElement, isArrayElementReadable, getBufferSize and
             * readBufferByte; whichever runs first creates it and the rest reuse it.
             */
            @Child private CodePointLengthNode codePointLengthNode;
            /**
             * Shared by readArrayElement and readBufferByte only.
             */
            @Child private CodePointAtIndexNode codePointAtIndexNode;
            /**
             * Used by toNative only; holds both of its nodes so one field write publishes them
             * together.
             */
            @Child private Cached.ToNativeData toNativeCache;
            /**
             * CompilationFinal lets compiled code treat the bits as constants; every write happens
             * after transferToInterpreterAndInvalidate, which discards compiled code that relied
             * on the old value.
             */
            @CompilationFinal private int state;


            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * Holder node for the two toNative helpers; being a Node, it adopts them as its own
             * children.
             */
            @GeneratedBy(CArrayWrappers.CStringWrapper.class)
            @DenyReplace
            private static final class ToNativeData extends Node implements SpecializationDataNode {

                @Child SwitchEncodingNode switchEncodingNode;
                @Child CopyToByteArrayNode copyToByteArrayNode;

                ToNativeData(){
                }
            }

            @Override
            public long getArraySize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                // A cached library must already be adopted into a node tree, since the specialize
                // paths call insert on it.
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                int state_0 = state;
                // Fast path runs only when the bit is set and the node field is non-null; if
                // either fails, control falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-state_0 getArraySize(CodePointLengthNode) */) {
                    CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                    if (codePointLengthNode__ != null) {
                        return arg0Value_.getArraySize(codePointLengthNode__);
                    }
                }
                // Drops to the interpreter and invalidates compiled code before state and child
                // fields change, so compiled code never runs with stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getArraySizeAndSpecialize(arg0Value_);
            }

            private long getArraySizeAndSpecialize(CStringWrapper arg0Value) {
                int state_0 = state;
                CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                // Reuses a node another message may have created. Example: after readArrayElement
                // alone, state is 0b10 and the field is set, so a first getArraySize skips
                // creation and moves state to 0b11.
                if (codePointLengthNode__ == null) {
                    codePointLengthNode__ = super.insert((CodePointLengthNode.create()));
                    // insert returns the node it adopted; a null here would mean create produced
                    // null, and null is reserved for the uninitialized field.
                    if (codePointLengthNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    // Makes the fully built and adopted node visible before the field that
                    // publishes it, so a thread reading the field without locks never sees a
                    // half-initialized node.
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode = codePointLengthNode__;
                }
                // The bit is set only after the node is stored, so a fast path that sees the bit
                // also finds the field filled.
                this.state = state_0 = state_0 | 0b1 /* add-state_0 getArraySize(CodePointLengthNode) */;
                return arg0Value.getArraySize(codePointLengthNode__);
            }

            @Override
            public boolean hasArrayElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                // No helper node or state bit is needed, so this calls the wrapper directly.
                boolean result = arg0Value_.hasArrayElements();
                return result;
            }

            @Override
            public Object readArrayElement(Object receiver, long arg1Value) throws UnsupportedMessageException, InvalidArrayIndexException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                int state_0 = state;
                // Requires its own bit plus both shared node fields; any one missing sends the
                // call to readArrayElementAndSpecialize.
                if ((state_0 & 0b10) != 0 /* is-state_0 readArrayElement(CodePointLengthNode, CodePointAtIndexNode) */) {
                    CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                    if (codePointLengthNode__ != null) {
                        CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                        if (codePointAtIndexNode__ != null) {
                            return arg0Value_.readArrayElement(arg1Value, codePointLengthNode__, codePointAtIndexNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The helper returns a byte, which is boxed to Object when returned from here.
                return readArrayElementAndSpecialize(arg0Value_, arg1Value);
            }

            /**
             * Declared to return byte, matching the type of the wrapper's readArrayElement as
             * called here.
             */
            private byte readArrayElementAndSpecialize(CStringWrapper arg0Value, long arg1Value) throws InvalidArrayIndexException {
                int state_0 = state;
                CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                if (codePointLengthNode__ == null) {
                    codePointLengthNode__ = super.insert((CodePointLengthNode.create()));
                    if (codePointLengthNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode = codePointLengthNode__;
                }
                // Created independently of the length node; readBufferByte may already have filled
                // it, in which case it is reused.
                CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                if (codePointAtIndexNode__ == null) {
                    codePointAtIndexNode__ = super.insert((CodePointAtIndexNode.create()));
                    if (codePointAtIndexNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.codePointAtIndexNode = codePointAtIndexNode__;
                }
                // Example: starting from 0b1 after getArraySize, this sets state to 0b11, while
                // the length node created earlier is kept.
                this.state = state_0 = state_0 | 0b10 /* add-state_0 readArrayElement(CodePointLengthNode, CodePointAtIndexNode) */;
                return arg0Value.readArrayElement(arg1Value, codePointLengthNode__, codePointAtIndexNode__);
            }

            @Override
            public boolean isArrayElementReadable(Object receiver, long arg1Value) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                int state_0 = state;
                // Needs only the shared length node, checked together with bit 0b100.
                if ((state_0 & 0b100) != 0 /* is-state_0 isArrayElementReadable(CodePointLengthNode) */) {
                    CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                    if (codePointLengthNode__ != null) {
                        return arg0Value_.isArrayElementReadable(arg1Value, codePointLengthNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isArrayElementReadableAndSpecialize(arg0Value_, arg1Value);
            }

            /**
             * Same shape as getArraySizeAndSpecialize but records bit 0b100; the length node is
             * created only if no other message has made it.
             */
            private boolean isArrayElementReadableAndSpecialize(CStringWrapper arg0Value, long arg1Value) {
                int state_0 = state;
                CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                if (codePointLengthNode__ == null) {
                    codePointLengthNode__ = super.insert((CodePointLengthNode.create()));
                    if (codePointLengthNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode = codePointLengthNode__;
                }
                this.state = state_0 = state_0 | 0b100 /* add-state_0 isArrayElementReadable(CodePointLengthNode) */;
                return arg0Value.isArrayElementReadable(arg1Value, codePointLengthNode__);
            }

            @Override
            public void toNative(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                int state_0 = state;
                // Both helpers come from the holder, so a single null check on toNativeCache
                // covers both of them.
                if ((state_0 & 0b1000) != 0 /* is-state_0 toNative(SwitchEncodingNode, CopyToByteArrayNode) */) {
                    Cached.ToNativeData s4_ = toNativeCache;
                    if (s4_ != null) {
                        arg0Value_.toNative(s4_.switchEncodingNode, s4_.copyToByteArrayNode);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                toNativeAndSpecialize(arg0Value_);
            }

            private void toNativeAndSpecialize(CStringWrapper arg0Value) {
                int state_0 = state;
                // The holder is inserted first so the two helpers become its children rather than
                // children of this library.
                Cached.ToNativeData s4_ = super.insert(new Cached.ToNativeData());
                SwitchEncodingNode switchEncodingNode__ = s4_.insert((SwitchEncodingNode.create()));
                // Unlike the shared fields, a null from create is reported as a
                // NullPointerException carrying this message.
                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.switchEncodingNode = switchEncodingNode__;
                CopyToByteArrayNode copyToByteArrayNode__ = s4_.insert((CopyToByteArrayNode.create()));
                Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.copyToByteArrayNode = copyToByteArrayNode__;
                // Orders the writes of both children into the holder before the holder is
                // published, so a fast path that sees a non-null toNativeCache finds both nodes
                // set.
                VarHandle.storeStoreFence();
                this.toNativeCache = s4_;
                // Example: from state 0b1, this sets state to 0b1001.
                this.state = state_0 = state_0 | 0b1000 /* add-state_0 toNative(SwitchEncodingNode, CopyToByteArrayNode) */;
                // The locals are used rather than rereading the holder's fields; they hold the
                // same nodes.
                arg0Value.toNative(switchEncodingNode__, copyToByteArrayNode__);
            }

            @Override
            public boolean hasBufferElements(Object receiver) {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                // Like hasArrayElements, no caching is needed.
                boolean result = arg0Value_.hasBufferElements();
                return result;
            }

            @Override
            public long getBufferSize(Object receiver) throws UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                int state_0 = state;
                // Checks bit 0b10000 and the shared length node, which getArraySize or another
                // message may already have created.
                if ((state_0 & 0b10000) != 0 /* is-state_0 getBufferSize(CodePointLengthNode) */) {
                    CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                    if (codePointLengthNode__ != null) {
                        return arg0Value_.getBufferSize(codePointLengthNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getBufferSizeAndSpecialize(arg0Value_);
            }

            /**
             * Reuses the shared length node when present and records bit 0b10000; example: after
             * getArraySize alone, the state goes from 0b1 to 0b10001 with no new node.
             */
            private long getBufferSizeAndSpecialize(CStringWrapper arg0Value) {
                int state_0 = state;
                CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                if (codePointLengthNode__ == null) {
                    codePointLengthNode__ = super.insert((CodePointLengthNode.create()));
                    if (codePointLengthNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode = codePointLengthNode__;
                }
                this.state = state_0 = state_0 | 0b10000 /* add-state_0 getBufferSize(CodePointLengthNode) */;
                return arg0Value.getBufferSize(codePointLengthNode__);
            }

            @Override
            public byte readBufferByte(Object receiver, long arg1Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                int state_0 = state;
                // Same two-node guard as readArrayElement, but under bit 0b100000, so each message
                // still goes through its own first setup even when the nodes already exist.
                if ((state_0 & 0b100000) != 0 /* is-state_0 readBufferByte(CodePointLengthNode, CodePointAtIndexNode) */) {
                    CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                    if (codePointLengthNode__ != null) {
                        CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                        if (codePointAtIndexNode__ != null) {
                            return arg0Value_.readBufferByte(arg1Value, codePointLengthNode__, codePointAtIndexNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readBufferByteAndSpecialize(arg0Value_, arg1Value);
            }

            /**
             * Mirrors readArrayElementAndSpecialize; if readArrayElement has run, both nodes
             * already exist and only bit 0b100000 is added.
             */
            private byte readBufferByteAndSpecialize(CStringWrapper arg0Value, long arg1Value) throws InvalidBufferOffsetException {
                int state_0 = state;
                CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode;
                if (codePointLengthNode__ == null) {
                    codePointLengthNode__ = super.insert((CodePointLengthNode.create()));
                    if (codePointLengthNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode = codePointLengthNode__;
                }
                CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode;
                if (codePointAtIndexNode__ == null) {
                    codePointAtIndexNode__ = super.insert((CodePointAtIndexNode.create()));
                    if (codePointAtIndexNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.codePointAtIndexNode = codePointAtIndexNode__;
                }
                this.state = state_0 = state_0 | 0b100000 /* add-state_0 readBufferByte(CodePointLengthNode, CodePointAtIndexNode) */;
                return arg0Value.readBufferByte(arg1Value, codePointLengthNode__, codePointAtIndexNode__);
            }

            @Override
            public short readBufferShort(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                // No helper nodes or state bits; this cached library itself is passed to the
                // wrapper with the byte order and offset.
                short result = arg0Value_.readBufferShort(arg1Value, arg2Value, this);
                return result;
            }

            @Override
            public int readBufferInt(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                // Same pattern as readBufferShort, passing this cached library.
                int result = arg0Value_.readBufferInt(arg1Value, arg2Value, this);
                return result;
            }

            @Override
            public long readBufferLong(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                // Same pattern as readBufferShort, returning the wrapper's long.
                long result = arg0Value_.readBufferLong(arg1Value, arg2Value, this);
                return result;
            }

            @Override
            public float readBufferFloat(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                // Same pattern as readBufferShort, returning the wrapper's float.
                float result = arg0Value_.readBufferFloat(arg1Value, arg2Value, this);
                return result;
            }

            @Override
            public double readBufferDouble(Object receiver, ByteOrder arg1Value, long arg2Value) throws UnsupportedMessageException, InvalidBufferOffsetException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                CStringWrapper arg0Value_ = (CStringWrapper) receiver;
                // Same pattern as readBufferShort, returning the wrapper's double.
                double result = arg0Value_.readBufferDouble(arg1Value, arg2Value, this);
                return result;
            }
        }
    }
}
